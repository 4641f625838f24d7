/*
 * Gives DestructionSphereItem.arrow a SpriteRenderer on the client, so the projectile appears as
 * an item image rather than a model.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.DestructionSphereItem;

@OnlyIn(Dist.CLIENT)
public class DestructionSphereRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Item renderer is fetched inside the factory, so the client must be running when the
			// registry invokes it with a render manager.
			RenderingRegistry.registerEntityRenderingHandler(DestructionSphereItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

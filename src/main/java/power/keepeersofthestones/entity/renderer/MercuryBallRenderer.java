/*
 * On the client, sets up a SpriteRenderer for the entity type in MercuryBallItem.arrow during the
 * model-registry event.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.MercuryBallItem;

@OnlyIn(Dist.CLIENT)
public class MercuryBallRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// No renderer exists until the registry calls this factory, which combines its render
			// manager with the item renderer from Minecraft.
			RenderingRegistry.registerEntityRenderingHandler(MercuryBallItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

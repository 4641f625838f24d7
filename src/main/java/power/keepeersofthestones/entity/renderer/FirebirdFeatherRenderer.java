/*
 * Renders the entity type in FirebirdFeatherItem.arrow as a flat item sprite, registering the
 * renderer only on the client when models are registered.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.FirebirdFeatherItem;

@OnlyIn(Dist.CLIENT)
public class FirebirdFeatherRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The SpriteRenderer is built lazily by this factory, from the render manager it is
			// given and the item renderer held by the Minecraft client.
			RenderingRegistry.registerEntityRenderingHandler(FirebirdFeatherItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

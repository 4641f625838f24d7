/*
 * Client-only registration that draws the entity type in BlueFireballItem.arrow with a
 * SpriteRenderer, so it shows as an item sprite.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.BlueFireballItem;

@OnlyIn(Dist.CLIENT)
public class BlueFireballRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Only the factory is stored here; the render manager passed to it later and the
			// game's item renderer build each SpriteRenderer.
			RenderingRegistry.registerEntityRenderingHandler(BlueFireballItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

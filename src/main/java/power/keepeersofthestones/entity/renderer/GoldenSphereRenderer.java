/*
 * Client-side registration of a SpriteRenderer for the entity type in GoldenSphereItem.arrow, made
 * in response to the model-registry event.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.GoldenSphereItem;

@OnlyIn(Dist.CLIENT)
public class GoldenSphereRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Only a factory is handed over; the item renderer comes from Minecraft when the
			// registry calls it with a render manager.
			RenderingRegistry.registerEntityRenderingHandler(GoldenSphereItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

/*
 * Client-only handler that assigns a SpriteRenderer to the entity type in
 * ElectromagneticPulseItem.arrow, so it is drawn as an item sprite.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.ElectromagneticPulseItem;

@OnlyIn(Dist.CLIENT)
public class ElectromagneticPulseRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda defers construction: each renderer is made only when the registry calls
			// it, reading the item renderer from Minecraft at that moment.
			RenderingRegistry.registerEntityRenderingHandler(ElectromagneticPulseItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

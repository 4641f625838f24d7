/*
 * Supplies the client-side renderer for the entity type held in AmberStreaksItem.arrow, drawing it
 * as a flat item sprite; the class is client-only.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.AmberStreaksItem;

@OnlyIn(Dist.CLIENT)
public class AmberStreaksRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, so the Minecraft lookup for the item renderer runs when the
			// factory is called with a render manager, not during registration.
			RenderingRegistry.registerEntityRenderingHandler(AmberStreaksItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

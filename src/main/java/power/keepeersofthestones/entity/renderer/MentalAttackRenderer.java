/*
 * Registers a client-side SpriteRenderer for the entity type in MentalAttackItem.arrow, so it
 * shows as an item image.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.MentalAttackItem;

@OnlyIn(Dist.CLIENT)
public class MentalAttackRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Stored as a factory; the Minecraft item renderer is read only when the registry
			// calls it with a render manager.
			RenderingRegistry.registerEntityRenderingHandler(MentalAttackItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

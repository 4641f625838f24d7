/*
 * Draws the entity type in MassInfectionItem.arrow as an item sprite by registering a
 * SpriteRenderer on the client during model registration.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.MassInfectionItem;

@OnlyIn(Dist.CLIENT)
public class MassInfectionRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Deferred: the registry invokes this factory with its render manager, and only then
			// is the item renderer read from Minecraft.
			RenderingRegistry.registerEntityRenderingHandler(MassInfectionItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

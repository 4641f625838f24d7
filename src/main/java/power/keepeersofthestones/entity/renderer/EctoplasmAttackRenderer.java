/*
 * Registers, on the client only, a sprite-based renderer for the entity type in
 * EctoplasmAttackItem.arrow when models are registered.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.EctoplasmAttackItem;

@OnlyIn(Dist.CLIENT)
public class EctoplasmAttackRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The factory pairs the supplied render manager with the game's item renderer, which
			// SpriteRenderer needs to draw the entity as an item.
			RenderingRegistry.registerEntityRenderingHandler(EctoplasmAttackItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

/*
 * Client-only holder for a handler that binds the entity type in TimeDilationItem.arrow to a
 * SpriteRenderer when models are registered. SpriteRenderer draws the entity as a flat item image
 * facing the camera.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.item.TimeDilationItem;

@OnlyIn(Dist.CLIENT)
public class TimeDilationRenderer {

	/**
	 * registerModels runs only if an instance is registered on the bus that fires
	 * ModelRegistryEvent, and SpriteRenderer needs the entity to supply its item stack.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Registers a sprite renderer for TimeDilationItem.arrow. The field must hold its entity
			// type before this client-only event fires, or nothing matches.
			RenderingRegistry.registerEntityRenderingHandler(TimeDilationItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

}

/*
 * Client-only holder for a handler that, when models are registered, binds RaptorEntity.entity to
 * a MobRenderer built on BlankModel with one fixed texture.
 */
package power.keepeersofthestones.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import power.keepeersofthestones.entity.RaptorEntity;

@OnlyIn(Dist.CLIENT)
public class RaptorRenderer {

	/**
	 * Runs only if an instance is registered on the bus that fires ModelRegistryEvent, and
	 * RaptorEntity.entity must already hold the registered type by then.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The model is a blank placeholder: the mob's art is not part of the code.
			RenderingRegistry.registerEntityRenderingHandler(RaptorEntity.entity, renderManager -> new MobRenderer(renderManager, new BlankModel(), 0.5f) {
				// Every entity of this type gets the same texture path, whatever its state.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("power:textures/entities/raptor.png");
				}
			});
		}
	}

}

/*
 * Builds a bare, dry biome once, on the Biome registry event, and registers it as
 * "power:enceladus_ice_desert". Every ambience colour is the same value. Generation adds only a
 * surface config and four vanilla feature helpers, and no mob spawns are added. The built Biome is
 * kept in the static biome field.
 */
package power.keepeersofthestones.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class EnceladusIceDesertBiome extends PowerModElements.ModElement {
	public static Biome biome;
	public EnceladusIceDesertBiome(PowerModElements instance) {
		super(instance, 765);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated event leaves the existing biome alone.
			if (biome == null) {
				// All six colour slots share one value, so a new tint has to be set in each of
				// them.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-6710785 // fog color hex:#9999ff
				).func_235246_b_(-6710785 // water color hex:#9999ff
				).func_235248_c_(-6710785 // water fog color hex:#9999ff
				).func_242539_d(-6710785).func_242540_e(-6710785).func_242541_f(-6710785).func_235238_a_();
				// Top, under and underwater blocks, in that order.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(), Blocks.field_150432_aD.func_176223_P(), Blocks.field_150350_a.func_176223_P())));
				// Only the first two helpers are shared with the Cretaceous biomes.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243728_al(biomeGenerationSettings);
				// Nothing is added to this builder, so the biome gets no custom spawners.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Precipitation is NONE here, while the Cretaceous biomes use SNOW and RAIN.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.2F).func_205420_b(0.2F).func_205414_c(-1.0F).func_205417_d(0.0F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("power:enceladus_ice_desert"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}

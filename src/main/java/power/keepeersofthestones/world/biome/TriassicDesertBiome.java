/*
 * Builds and registers the power:triassic_desert biome the first time the Biome registry event
 * fires. The constructor passes 733 to the ModElement superclass and subscribes a
 * BiomeRegisterHandler to the mod event bus. The handler builds ambience, surface, a custom
 * vegetal cluster plus three DefaultBiomeFeatures groups, and an empty spawn list, then registers
 * the resulting static biome.
 */
package power.keepeersofthestones.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class TriassicDesertBiome extends PowerModElements.ModElement {
	
	/**
	 * Starts null. The handler fills it once, and that non-null value blocks any repeat build.
	 */
	public static Biome biome;
	public TriassicDesertBiome(PowerModElements instance) {
		super(instance, 733);
		// Subscribes an instance because registerBiomes is an instance method, and does so early
		// enough to receive the registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	
	@Override
	public void init(FMLCommonSetupEvent event) {

	}
	
	private static class BiomeRegisterHandler {
		
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			
			// Skips everything on a repeated event, so only one Biome is ever built and registered
			// under this name.
			if(biome == null) {
				// Unlike the moon and mars biomes, the setters receive different values, and only
				// the last two share -6724096.
				BiomeAmbience effects = new BiomeAmbience.Builder()
					.func_235239_a_(12638463)
					.func_235246_b_(4159204)
					.func_235248_c_(329011)
					.func_242539_d(7972607)
					.func_242540_e(-6724096)
					.func_242541_f(-6724096)
					.func_235238_a_();
				
				// The first and third block states come from the same block, and the second from
				// another.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_150322_A.func_176223_P(), Blocks.field_150354_m.func_176223_P())));
				
				// The cluster feature is added to the VEGETAL_DECORATION stage before any of the
				// three helper calls below, placing single block columns of field_150434_aF.
				biomeGenerationSettings
					.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), 
						new ColumnBlockPlacer(1, 2)).func_227315_a_(7).func_227317_b_().func_227322_d_()));
				
				// Each helper mutates the same builder in place, and all of them must run before
				// func_242508_a builds the settings.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				
		        MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
		           
		        // Both RainType and Category are NONE, and the float values match those of the
		        // moon biome.
		        biome = new Biome.Builder()
					.func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NONE)
					.func_205421_a(0.1F)
					.func_205420_b(0.2F)
					.func_205414_c(2.0F)
					.func_205417_d(0.0f)
					.func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a())
					.func_242455_a();
				// Registers under the explicit power namespace the same object that is stored in
				// biome.
				event.getRegistry().register(biome.setRegistryName("power:triassic_desert"));
			}
			
		}
		
	}
}

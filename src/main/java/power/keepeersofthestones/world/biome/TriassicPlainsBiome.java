/*
 * Builds one custom biome and registers it as power:triassic_plains when Forge posts the biome
 * registry event. The constructor puts a private handler on the mod event bus. That handler
 * assembles ambience settings, a surface and feature set, and a creature spawn list, then passes
 * all three to Biome.Builder. The finished biome lives in the public static field biome, which
 * also acts as the guard so it is built and registered at most once.
 */
package power.keepeersofthestones.world.biome;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.RaptorEntity;

@PowerModElements.ModElement.Tag
public class TriassicPlainsBiome extends PowerModElements.ModElement {
	public TriassicPlainsBiome(PowerModElements instance) {
		super(instance, 734);
		// The handler has to be on the mod event bus before Forge posts the biome registry event;
		// otherwise it never runs and biome stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Because of the null check, a repeated registry event does nothing: the biome is
			// neither rebuilt nor registered a second time.
			if (biome == null) {
			final BiomeAmbience effects = new BiomeAmbience.Builder()
    .func_235239_a_(12638463)
    .func_235246_b_(4159204)
    .func_235248_c_(329011)
    .func_242539_d(7972607)
    .func_242540_e(-6724096)
    .func_242541_f(-6724096)
    .func_235238_a_();
// The three block states go to SurfaceBuilderConfig in its fixed top, under and underwater order,
// so swapping arguments changes which layer gets which block.
BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
    .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150354_m.func_176223_P())));
// NoiseDependant compares the local noise with -0.8 and picks one of the two counts, 5 or 8, so
// the amount of this feature varies across the biome.
biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 8))));
// The sphere-replace feature writes field_150354_m's default state only over blocks in its target
// list, field_196658_i and field_150346_d.
biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2, ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P()))).func_227228_a_(Features.Placements.field_244003_n).func_242731_b(5));
// These DefaultBiomeFeatures calls add stock feature groups to the same builder, after the two
// custom features above.
DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
// Of the two creature entries, the raptor has weight 45 against 20, so about 45 of every 65
// weighted picks between them go to it. It always comes in groups of exactly 4, while the other
// entry spawns singly.
mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 20, 1, 1));
mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(RaptorEntity.entity, 45, 4, 4));
// Both builders are finalized inside this expression, so every feature and spawner has to be added
// before this statement.
biome= new Biome.Builder()
    .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(1.5F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
    .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The registry name is set on the same object stored in biome, so code that reads the
			// field gets the registered instance.
			event.getRegistry().register(biome.setRegistryName("power:triassic_plains"));
			}
		}
	}
	/**
	 * Stays null until the registry handler runs, so only read it after biome registration.
	 */
	public static Biome biome;
}

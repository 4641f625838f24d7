/*
 * Builds a snowy biome once, on the Biome registry event, and registers it as
 * "power:cretaceous_pine_forest". The handler assembles three parts in turn: colour ambience,
 * generation settings and mob spawns. The generation settings hold surface blocks, a large pine
 * tree feature, two block clusters and five vanilla feature sets, and the spawns include the
 * pterodactyl. Those parts are then built and combined into one Biome, which is kept in the static
 * biome field as well as being registered.
 */
package power.keepeersofthestones.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.MegaPineFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.entity.PterodactylEntity;

@PowerModElements.ModElement.Tag
public class CretaceousPineForestBiome extends PowerModElements.ModElement {
	/**
	 * Null until the registry event runs; afterwards it holds the same object that was registered.
	 */
	public static Biome biome;
	public CretaceousPineForestBiome(PowerModElements instance) {
		super(instance, 742);
		// Registry events are posted on the mod event bus, so the handler goes there rather than
		// on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeat event finds biome already set and registers nothing.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463 // fog color
																						// hex:#c0d8ff
				).func_235246_b_(-16751002 // water color hex:#006666
				).func_235248_c_(-16751002 // water fog color hex:#006666
				).func_242539_d(7972607).func_242540_e(-16751053).func_242541_f(-16751053).func_235238_a_();
				// SurfaceBuilderConfig takes the top, under and underwater block states, in that
				// order.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196660_k.func_176223_P(),
										Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P())));
				// GiantTrunkPlacer(13, 2, 14) gives trunk heights of 13 plus 0 to 2 plus 0 to 14,
				// so 13 to 29 blocks. AtSurfaceWithExtraConfig(3, 0.1F, 1) places 3 trees with a
				// 10% chance of 1 more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_196618_L.func_176223_P()),
								new SimpleBlockStateProvider(Blocks.field_196645_X.func_176223_P()),
								new MegaPineFoliagePlacer(FeatureSpread.func_242252_a(0), FeatureSpread.func_242252_a(0),
										FeatureSpread.func_242253_a(3, 4)),
								new GiantTrunkPlacer(13, 2, 14),
								new TwoLayerFeature(1, 1, 2)).func_225568_b_()).func_227228_a_(Features.Placements.field_244001_l)
										.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
				// This cluster and the next differ only in block; both pass 2 where the taiga
				// biome passes 3.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_()));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Spawners takes a weight and the smallest and largest group size: here weight 20,
				// in groups of 2 to 3.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 20, 2, 3));
				// PterodactylEntity.entity is read while this event runs, so it must already be
				// assigned. Its weight is 20, and it always spawns one at a time.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(PterodactylEntity.entity, 20, 1, 1));
				// The spawn and generation builders are built in this chain, so every feature and
				// spawner must be added before it.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW)
						.func_205419_a(Biome.Category.NONE).func_205421_a(0.3F).func_205420_b(0.5F).func_205414_c(-0.5F).func_205417_d(0.4F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName works on the same instance that is stored in biome.
				event.getRegistry().register(biome.setRegistryName("power:cretaceous_pine_forest"));
			}
		}
	}

	/**
	 * No setup work is needed here; everything happens in the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}

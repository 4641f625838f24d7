/*
 * Checks the mod's biomes as the running server has registered them, looking each one up in the
 * power namespace through biome(), which starts the server first. The climate test rebuilds every
 * biome as a space-separated row in the same column order as an expected row and compares the
 * whole rows, with fmt() making whole floats print like the table. The other tests compare the
 * creature spawners, the jungle's first vegetal feature and its placements, and the tree decorator
 * types that appear once each planet biome's nested decorator classes are loaded.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.foliageplacer.JungleFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraftforge.registries.ForgeRegistries;

class BiomesTest {
	/**
	 * Calls start on every lookup, so any test can fetch a biome without setting anything up
	 * first.
	 */
	static Biome biome(String name) {
		MinecraftServer.start();
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("power", name));
	}

	/**
	 * Gives the bare block name that the expected rows use, such as grass_block or sand, with no
	 * namespace in front.
	 */
	static String name(BlockState state) {
		return state.func_177230_c().getRegistryName().func_110623_a();
	}

	@Test
	void theElevenBiomesAreRegisteredWithTheirClimateColoursAndSurface() {
		// name, rain, depth, scale, temperature, downfall, fog colour, water colour, surface top, under, underwater
		for (String row : new String[]{"triassic_plains NONE 0.1 0.1 1.5 0 12638463 4159204 grass_block dirt sand",
				"triassic_desert NONE 0.1 0.2 2 0 12638463 4159204 sand sandstone sand",
				"jurassic_jungle RAIN 0.3 0.4 1.3 0.9 12638463 -16737895 grass_block dirt dirt",
				"jurassic_swamp RAIN 0.1 0.1 0.7 0.9 12638463 -13421824 grass_block dirt dirt",
				"cretaceous_taiga RAIN 0.1 0.3 0.3 0.5 12638463 -16751002 grass_block coarse_dirt dirt",
				"cretaceous_pine_forest SNOW 0.3 0.5 -0.5 0.4 12638463 -16751002 coarse_dirt dirt gravel",
				"moon_land NONE 0.1 0.2 2 0 -16777216 -16777216 stone andesite diorite",
				"mars_land NONE 0.2 0.7 2 0 -13210 -13210 red_sand coarse_dirt coarse_dirt",
				"venus_land NONE 0.5 1 2 0 -26368 -26368 coarse_dirt dirt dirt",
				"venus_desert NONE 1.1 1.2 2 0 -26368 -26368 sand dirt dirt",
				"enceladus_ice_desert NONE 0.2 0.2 -1 0 -6710785 -6710785 snow_block ice air"}) {
			// Fields are split on single spaces, so v[0] is the biome name and the other fields
			// follow the column order given in the comment above.
			String[] v = row.split(" ");
			Biome biome = biome(v[0]);
			SurfaceBuilderConfig surface = biome.generation.surfaceBuilder().config();
			// The actual values are joined in the same column order as the expected row, so a
			// failure shows both full rows side by side, and the colours are printed as plain
			// decimal ints, sign included.
			assertEquals(row, String.join(" ", v[0], biome.precipitation.name(), fmt(biome.depth), fmt(biome.scale), fmt(biome.temperature), fmt(biome.downfall),
					"" + biome.ambience.fogColor(), "" + biome.ambience.waterColor(), name(surface.top()), name(surface.under()), name(surface.underwater())));
		}
		// Counting keys in the power namespace pins the total at eleven, so an extra or missing
		// biome fails even when every listed row matches.
		assertEquals(11, ForgeRegistries.BIOMES.getKeys().stream().filter(k -> k.func_110624_b().equals("power")).count());
	}

	/**
	 * A whole float prints without its fraction and any other float prints as Java prints it, so
	 * 2.0f gives "2", -0.5f gives "-0.5" and 0.1f gives "0.1". The int cast truncates, so the
	 * equality holds only for whole values within int range.
	 */
	static String fmt(float value) {
		return value == (int) value ? "" + (int) value : "" + value;
	}

	@Test
	void theDinosaurBiomesSpawnTheModsMobsBesideTheirVanillaMobs() {
		// biome: its creature spawners as type weight min max
		for (String row : new String[]{"triassic_plains: minecraft:pig 20 1 1, power:raptor 45 4 4",
				"jurassic_jungle: minecraft:cave_spider 10 1 1, power:tyrannosaurus_rex 10 1 1",
				"jurassic_swamp: minecraft:slime 20 1 1, minecraft:turtle 10 1 1, power:tyrannosaurus_rex 10 1 1",
				"cretaceous_taiga: minecraft:rabbit 20 2 3, power:pterodactyl 20 1 1",
				"cretaceous_pine_forest: minecraft:rabbit 20 2 3, power:pterodactyl 20 1 1"}) {
			// The name ends at the first colon, and the later colons inside mob ids such as
			// minecraft:pig are not reached.
			String name = row.substring(0, row.indexOf(':'));
			// Spawners are joined in list order, so each expected row also fixes the order of
			// vanilla and mod mobs in the CREATURE list.
			String spawns = biome(name).spawns.spawners().get(EntityClassification.CREATURE).stream()
					.map(s -> s.type().getRegistryName() + " " + s.weight() + " " + s.minCount() + " " + s.maxCount()).collect(Collectors.joining(", "));
			assertEquals(row, name + ": " + spawns);
		}
	}

	@Test
	void theJungleHoldsItsMegaJungleTreesWithVinesInTheVegetalStage() {
		// Exactly seven features must sit in the vegetal stage with the mega jungle tree first, so
		// adding or reordering features changes the index read below.
		List<ConfiguredFeature> features = biome("jurassic_jungle").generation.features().get(GenerationStage.Decoration.VEGETAL_DECORATION);
		assertEquals(7, features.size());
		ConfiguredFeature trees = features.get(0);
		assertEquals(Feature.field_236291_c_, trees.feature());
		BaseTreeFeatureConfig tree = (BaseTreeFeatureConfig) trees.config();
		assertEquals("jungle_log jungle_leaves", name(tree.trunkProvider().state()) + " " + name(tree.leavesProvider().state()));
		assertEquals(new MegaJungleTrunkPlacer(10, 2, 19), tree.trunkPlacer());
		assertEquals(new JungleFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 2), tree.foliagePlacer());
		assertEquals(List.of(TrunkVineTreeDecorator.field_236879_b_, LeaveVineTreeDecorator.field_236871_b_), tree.decorators());
		// The tree placement must be the shared placement followed by an at-surface-with-extra
		// placement of 5, with extra chance 0.1 and extra count 1.
		assertEquals(List.of(Features.Placements.field_244001_l, Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.1F, 1))), trees.placements());
		// The default features are compared as a list of these names, so their order matters as
		// well.
		assertEquals(List.of("func_243738_d", "func_243750_j", "func_243705_S", "func_243752_l"), biome("jurassic_jungle").generation.defaultFeatures());
	}

	@Test
	void thePlanetBiomesTreeDecoratorsRegisterTheirTypesWhenLoaded() throws ClassNotFoundException {
		// The server is started before any class is loaded, because the test expects loading a
		// nested decorator class to add its type to the running registry.
		MinecraftServer.start();
		for (String biome : new String[]{"MoonLand", "MarsLand", "VenusLand", "VenusDesert"})
			for (String decorator : new String[]{"LeaveVine:lvtd", "TrunkVine:tvtd", "Cocoa:ctd"}) {
				// Builds a binary name such as
				// power.keepeersofthestones.world.biome.MoonLandBiome$CustomLeaveVineTreeDecorator,
				// and the one-argument forName also initialises that class.
				Class.forName("power.keepeersofthestones.world.biome." + biome + "Biome$Custom" + decorator.split(":")[0] + "TreeDecorator");
				// The regex inserts an underscore between a lowercase and an uppercase letter, so
				// MarsLand with TrunkVine:tvtd gives mars_land_tvtd, which is also the failure
				// message.
				String key = biome.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase() + "_" + decorator.split(":")[1];
				assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.getKeys().stream().anyMatch(k -> k.func_110623_a().equals(key)), key);
			}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/**
 * How a biome's world is generated: its surface, its features by decoration stage in the order
 * added, and the vanilla default feature sets it took, by name (DefaultBiomeFeatures).
 */
public record BiomeGenerationSettings(ConfiguredSurfaceBuilder surfaceBuilder, Map<GenerationStage.Decoration, List<ConfiguredFeature>> features,
		List<String> defaultFeatures) {
	public static class Builder {
		private ConfiguredSurfaceBuilder surfaceBuilder;
		private final Map<GenerationStage.Decoration, List<ConfiguredFeature>> features = new EnumMap<>(GenerationStage.Decoration.class);
		final List<String> defaultFeatures = new ArrayList<>();

		public Builder func_242517_a(ConfiguredSurfaceBuilder surfaceBuilder) {
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature feature) {
			features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
			return this;
		}

		/**
		 * A builder without a surface builder still builds here; the host throws
		 * IllegalStateException for the missing surface builder.
		 */
		public BiomeGenerationSettings func_242508_a() {
			Map<GenerationStage.Decoration, List<ConfiguredFeature>> copy = new EnumMap<>(GenerationStage.Decoration.class);
			features.forEach((stage, list) -> copy.put(stage, List.copyOf(list)));
			return new BiomeGenerationSettings(surfaceBuilder, copy, List.copyOf(defaultFeatures));
		}
	}
}

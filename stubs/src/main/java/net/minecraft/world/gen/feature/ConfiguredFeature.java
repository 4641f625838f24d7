// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

/** A feature with its configuration and the placements that decide where it goes, in order. */
public record ConfiguredFeature(Feature feature, IFeatureConfig config, List<ConfiguredPlacement<?>> placements) {
	/**
	 * This appends the placement to a copied list. Vanilla instead wraps this feature and the
	 * placement in a new decorated feature.
	 */
	public ConfiguredFeature func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> more = new ArrayList<>(placements);
		more.add(placement);
		return new ConfiguredFeature(feature, config, List.copyOf(more));
	}

	/** Placed the given number of times. */
	public ConfiguredFeature func_242731_b(int count) {
		return func_227228_a_(Placement.COUNT.func_227446_a_(FeatureSpread.func_242252_a(count)));
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

/** Vanilla's shared configurations and placements, held by their names. */
public class Features {
	private record Shared(String name) implements IFeatureConfig {
	}

	public static class Configs {
		public static final IFeatureConfig field_243977_a = new Shared("field_243977_a");
		public static final IFeatureConfig field_243980_d = new Shared("field_243980_d");
		public static final IFeatureConfig field_243984_h = new Shared("field_243984_h");
	}

	public static class Placements {
		public static final ConfiguredPlacement<?> field_244000_k = shared("field_244000_k");
		public static final ConfiguredPlacement<?> field_244001_l = shared("field_244001_l");
		public static final ConfiguredPlacement<?> field_244002_m = shared("field_244002_m");
		public static final ConfiguredPlacement<?> field_244003_n = shared("field_244003_n");

		/**
		 * This makes a new placement named after the field, with a null config. The vanilla fields
		 * are real configured placements.
		 */
		private static ConfiguredPlacement<?> shared(String name) {
			return new Placement<Void>(name).func_227446_a_(null);
		}
	}
}

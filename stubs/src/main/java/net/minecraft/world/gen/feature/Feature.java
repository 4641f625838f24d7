// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A kind of thing placed in the world while it is generated; held as a value, not run. */
public class Feature {
	public static final Feature field_236291_c_ = new Feature("tree");
	public static final Feature field_227247_y_ = new Feature("flower");
	public static final Feature field_227248_z_ = new Feature("random_patch");
	public static final Feature field_202285_ae = new Feature("disk");
	public static final Feature field_202318_R = new Feature("huge_red_mushroom");
	public static final Feature field_202319_S = new Feature("huge_brown_mushroom");
	private final String name;

	private Feature(String name) {
		this.name = name;
	}

	public ConfiguredFeature func_225566_b_(IFeatureConfig config) {
		return new ConfiguredFeature(this, config, List.of());
	}

	/** Whether the block at the position is air. */
	public static boolean func_236297_b_(IBlockReader world, BlockPos pos) {
		return world.func_180495_p(pos).func_196958_f();
	}

	@Override
	public String toString() {
		return name;
	}
}

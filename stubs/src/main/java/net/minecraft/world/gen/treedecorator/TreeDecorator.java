// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

/** Adds blocks around a tree that has just grown (trunk and leaves positions given). */
public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> positions, MutableBoundingBox box);

	/** Sets the block and records the position as changed. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> positions, MutableBoundingBox box) {
		// The box is ignored here. Vanilla also widens it to take in the position.
		world.func_180501_a(pos, state, 19);
		positions.add(pos);
	}

	/** Places a vine that clings on the given side. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> positions, MutableBoundingBox box) {
		func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(side, true), positions, box);
	}

	/** Hangs vines on the free sides of the blocks, each side with the chance (stand-in view of the vine decorators). */
	void placeVines(ISeedReader world, Random rand, List<BlockPos> blocks, float chance, Set<BlockPos> positions, MutableBoundingBox box) {
		for (BlockPos pos : blocks)
			for (Direction side : Direction.Plane.HORIZONTAL) {
				BlockPos at = pos.func_177982_a(side.func_82601_c(), 0, side.func_82599_e());
				if (rand.nextFloat() < chance && Feature.func_236297_b_(world, at))
					func_227424_a_(world, at, BooleanProperty.func_177716_a(side.func_176734_d().name().toLowerCase(Locale.ROOT)), positions, box);
			}
	}
}

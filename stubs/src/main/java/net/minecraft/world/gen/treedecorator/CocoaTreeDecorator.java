// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

/** Cocoa pods on the lowest trunk blocks of a tree, for the given share of trees. */
public class CocoaTreeDecorator extends TreeDecorator {
	private final float chance;
	private final TreeDecoratorType<CocoaTreeDecorator> type = new TreeDecoratorType<>(Codec.unit(() -> this));

	public CocoaTreeDecorator(float chance) {
		this.chance = chance;
	}

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return type;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunk, List<BlockPos> leaves, Set<BlockPos> positions, MutableBoundingBox box) {
		if (rand.nextFloat() >= chance)
			return;
		int lowest = trunk.get(0).func_177956_o();
		for (BlockPos pos : trunk)
			if (pos.func_177956_o() - lowest <= 2)
				for (Direction side : Direction.Plane.HORIZONTAL) {
					BlockPos at = pos.func_177982_a(side.func_82601_c(), 0, side.func_82599_e());
					// Pods go in the cocoa default state. Vanilla gives each pod a random age from
					// 0 to 2 and faces it toward the trunk.
					if (rand.nextFloat() <= 0.25F && Feature.func_236297_b_(world, at))
						func_227423_a_(world, at, Blocks.field_150375_by.func_176223_P(), positions, box);
				}
	}
}

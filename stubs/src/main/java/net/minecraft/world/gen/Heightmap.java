// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class Heightmap {
	/** Which blocks a heightmap counts. */
	public enum Type {
		/** Blocks whose material blocks movement (the stand-in has no fluids, and its leaves' material is not solid). */
		MOTION_BLOCKING_NO_LEAVES(state -> state.func_185904_a().func_76230_c());

		private final Predicate<BlockState> heightLimitPredicate;

		Type(Predicate<BlockState> heightLimitPredicate) {
			this.heightLimitPredicate = heightLimitPredicate;
		}

		public Predicate<BlockState> func_222684_d() {
			return heightLimitPredicate;
		}
	}
}

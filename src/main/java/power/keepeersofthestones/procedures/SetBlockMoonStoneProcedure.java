/*
 * Replaces the block at the given position with the moon-stone block's default state, whatever was
 * there before, air included; all of world, x, y, z and entity must be present and non-null, and
 * the first one missing ends the call.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.block.MoonStonesBlockBlock;

/**
 * The block that was hit turns into a moon-stone block.
 */
public class SetBlockMoonStoneProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PowerMod.LOGGER.warn("Failed to load dependency world for procedure SetBlockMoonStone!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PowerMod.LOGGER.warn("Failed to load dependency x for procedure SetBlockMoonStone!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PowerMod.LOGGER.warn("Failed to load dependency y for procedure SetBlockMoonStone!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PowerMod.LOGGER.warn("Failed to load dependency z for procedure SetBlockMoonStone!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure SetBlockMoonStone!");
			return;
		}
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Coordinates are floored into a block position, so x -0.5 gives block -1; flag 3 both
		// updates the neighbours and sends the change to clients.
		world.func_180501_a(new BlockPos(x, y, z), MoonStonesBlockBlock.block.func_176223_P(), 3);
	}
}

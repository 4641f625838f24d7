/*
 * Spawns a tornado at a given position rather than on an entity; world, x, y and z must all be
 * present and non-null, and a client world does nothing.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.entity.TornadoEntityEntity;

/**
 * A tornado rises at the block that was hit, on the server.
 */
public class TornadoCreateOnBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PowerMod.LOGGER.warn("Failed to load dependency world for procedure TornadoCreateOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PowerMod.LOGGER.warn("Failed to load dependency x for procedure TornadoCreateOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PowerMod.LOGGER.warn("Failed to load dependency y for procedure TornadoCreateOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PowerMod.LOGGER.warn("Failed to load dependency z for procedure TornadoCreateOnBlock!");
			return;
		}
		// The doubles are floored into a block and the spawn centres the tornado in it, so x -0.2
		// gives block -1 and a tornado at x -0.5.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world instanceof ServerWorld)
			TornadoEntityEntity.entity.func_220331_a((ServerWorld) world, null, null, new BlockPos(x, y, z), SpawnReason.MOB_SUMMONED, false, false);
	}
}

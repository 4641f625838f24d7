/*
 * Spawns a small burst of particles at the given point on each call; x, y, z and world must all be
 * present and non-null, or it returns before touching the world.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import power.keepeersofthestones.PowerMod;

/**
 * Blue flames trail the blue fireball: sent to the players near it from the server.
 */
public class BlueFlameFireBallParticlesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PowerMod.LOGGER.warn("Failed to load dependency x for procedure BlueFlameFireBallParticles!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PowerMod.LOGGER.warn("Failed to load dependency y for procedure BlueFlameFireBallParticles!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PowerMod.LOGGER.warn("Failed to load dependency z for procedure BlueFlameFireBallParticles!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PowerMod.LOGGER.warn("Failed to load dependency world for procedure BlueFlameFireBallParticles!");
			return;
		}
		// The casts unbox, so the map must hold Double values: an Integer or Float here throws
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only a server world sends particles to the players near the point, so a client world
		// does nothing; the burst is 5 particles spread 0.1 on each axis with speed 0.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, x, y, z, 5, 0.1, 0.1, 0.1, 0);
	}
}

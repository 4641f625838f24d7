/*
 * Emits five particles around a point on each call; x, y, z and world must all be present and
 * non-null, or it returns early without touching the world.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import power.keepeersofthestones.PowerMod;

/**
 * Flames trail the magic fireball: sent to the players near it from the server.
 */
public class MagicFireballParticlesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PowerMod.LOGGER.warn("Failed to load dependency x for procedure MagicFireballParticles!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PowerMod.LOGGER.warn("Failed to load dependency y for procedure MagicFireballParticles!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PowerMod.LOGGER.warn("Failed to load dependency z for procedure MagicFireballParticles!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PowerMod.LOGGER.warn("Failed to load dependency world for procedure MagicFireballParticles!");
			return;
		}
		// Coordinates must arrive as boxed Double values; any other number type fails these casts.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Client worlds are skipped; the server sends the particles, spread 0.1 on each axis at
		// speed 0, to the players close enough to see them.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 0.1, 0.1, 0.1, 0);
	}
}

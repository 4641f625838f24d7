/*
 * Sets the hit entity burning for 5 seconds; the value counts seconds, not ticks, and works on any
 * entity, living or not.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import power.keepeersofthestones.PowerMod;

/**
 * Sets the entity that was hit on fire for 5 seconds.
 */
public class BurnProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure BurnProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}

/*
 * Sets the fog flag in the entity's player-variables capability and syncs the change. An entity
 * without the capability is left unchanged, and a missing or null entity dependency ends the call
 * early.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.PowerModVariables;

public class FogStartProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure FogStart!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fog = true;
			capability.syncPlayerVariables(entity);
		});
	}
}

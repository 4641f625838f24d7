/*
 * Spawns a tornado on the block the hit entity stands in, and only when that entity's world is a
 * server world; a missing or null entity ends the call first.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.server.ServerWorld;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.entity.TornadoEntityEntity;

/**
 * A tornado appears where the hit entity stands (on the server).
 */
public class TornadoCreateInEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure TornadoCreateInEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The spawn is centred in the entity's block: an entity at x 3, z 5 gets a tornado at 3.5,
		// 5.5, as the weapon test checks.
		if (entity.field_70170_p instanceof ServerWorld)
			TornadoEntityEntity.entity.func_220331_a((ServerWorld) entity.field_70170_p, null, null, entity.func_233580_cy_(), SpawnReason.MOB_SUMMONED, true, false);
	}
}

/*
 * Sets the clicking player as owner of an untamed tameable entity; the owner of one that is
 * already tamed, or of an entity clicked by a non-player, never changes, and a missing or null
 * entity or source returns first.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;

import power.keepeersofthestones.PowerMod;

/**
 * Runs after every right-click on the tornado: an untamed one becomes tamed by the player who clicked; a
 * tamed one keeps its owner.
 */
public class TameTornadoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure TameTornado!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				PowerMod.LOGGER.warn("Failed to load dependency sourceentity for procedure TameTornado!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An entity that cannot be tamed counts as untamed here, so it is the inner check that
		// keeps the taming call away from it.
		if (!((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70909_n() : false)) {
			if ((entity instanceof TameableEntity) && (sourceentity instanceof PlayerEntity)) {
				((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
			}
		}
	}
}

/*
 * Adds a flat 4 points of damage right after the weapon's own hit; the weapon tests expect a
 * player at 20 health to end at 20 − 15 − 4 = 1.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

import power.keepeersofthestones.PowerMod;

/**
 * Harms the entity that the blood reaper hit by 4 more.
 */
public class BloodReaperUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure BloodReaperUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Zeroing this timer lets the 4 land in the same tick as the weapon's hit, which both
		// weapon tests rely on.
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_76377_j, 4);
	}
}

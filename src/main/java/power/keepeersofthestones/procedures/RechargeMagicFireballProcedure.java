/*
 * Starts a 20-tick cooldown on whatever item the given stack holds, for players only; a missing or
 * null entity or stack ends the call first.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import power.keepeersofthestones.PowerMod;

/**
 * After a shot, the shot item recharges for the shooter: it can't be used again for 1 second.
 */
public class RechargeMagicFireballProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure RechargeMagicFireball!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				PowerMod.LOGGER.warn("Failed to load dependency itemstack for procedure RechargeMagicFireball!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A new call replaces the running cooldown, so the 20 ticks start again, and all copies of
		// the item wait, not just this stack.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
	}
}

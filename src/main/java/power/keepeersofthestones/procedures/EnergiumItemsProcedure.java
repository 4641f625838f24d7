/*
 * Lowers a stack's damage by one on each call, as long as its holder is living and holds that very
 * stack in the main hand.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import power.keepeersofthestones.PowerMod;

/**
 * An Energium tool held in the main hand mends 1 durability each tick.
 */
public class EnergiumItemsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure EnergiumItems!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				PowerMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnergiumItems!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The stack is compared by identity, so an equal stack in the off hand or another slot is
		// not mended; damage 0 stops the branch, so it never goes negative, and damage 2 becomes
		// 1.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_184614_ca() == itemstack && itemstack.func_77952_i() > 0)
			itemstack.func_196085_b(itemstack.func_77952_i() - 1);
	}
}

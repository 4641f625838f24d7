/*
 * Enchants the hitting tool at level 1 only while it has no enchantments at all, so repeated hits
 * never stack the enchantment or raise its level.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

import power.keepeersofthestones.PowerMod;

/**
 * An Energium tool that hits an entity gets enchanted with sharpness 1, once.
 */
public class EnchantProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure Enchant!");
			return;
		}
		// The entity key is required as well: a call without it returns even when a stack was
		// given.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				PowerMod.LOGGER.warn("Failed to load dependency itemstack for procedure Enchant!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (!itemstack.func_77948_v())
			itemstack.func_77966_a(Enchantments.field_185302_k, 1);
	}
}

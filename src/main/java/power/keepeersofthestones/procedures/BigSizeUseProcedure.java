/*
 * Checks that world, entity and itemstack are all present and non-null, then enchants the stack at
 * level 5, only on the server side and only while the stack carries no enchantment of any kind.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import power.keepeersofthestones.PowerMod;

/**
 * The Energium shovel that hits an entity digs big from then on: on the server it gets
 * efficiency 5, once.
 */
public class BigSizeUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PowerMod.LOGGER.warn("Failed to load dependency world for procedure BigSizeUse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure BigSizeUse!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				PowerMod.LOGGER.warn("Failed to load dependency itemstack for procedure BigSizeUse!");
			return;
		}
		World world = (World) dependencies.get("world");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Because any enchantment blocks this branch, a later hit never reapplies or raises the
		// level, and a stack that already holds some other enchantment never gets this one at all.
		if (!world.field_72995_K && !itemstack.func_77948_v())
			itemstack.func_77966_a(Enchantments.field_185305_q, 5);
	}
}

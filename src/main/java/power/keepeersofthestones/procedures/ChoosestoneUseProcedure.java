/*
 * Gives a player one stone drawn with even odds between the two item types; an entity that is not
 * a player passes the checks but gets nothing.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.item.ExplosionStoneItem;
import power.keepeersofthestones.item.FireStoneItem;

/**
 * Puts one of the mod's stones, fire or explosion, chosen at random, into a player's inventory, or at its feet when it is full.
 */
public class ChoosestoneUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a null value both abort, but only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure ChoosestoneUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() lies in [0, 1), so values below 0.5 give the fire stone and the rest, 0.5
		// up to 1, the explosion stone.
		ItemStack stone = new ItemStack(Math.random() < 0.5 ? FireStoneItem.block : ExplosionStoneItem.block);
		// A player with no room left gets the stone dropped at its feet.
		if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_71071_by.func_70441_a(stone))
			((PlayerEntity) entity).func_71019_a(stone, false);
	}
}

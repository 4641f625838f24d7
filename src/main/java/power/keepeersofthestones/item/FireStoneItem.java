/*
 * Registers the fire stone, one to a stack, whose right-click passes the player to
 * FireStoneUseProcedure through a map of named dependencies. The procedure runs only when
 * field_72995_K is false, and the click returns the parent's result regardless of what the
 * procedure does.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.procedures.FireStoneUseProcedure;

/**
 * The fire stone: a stack of one; a right-click runs its use procedure on the server side.
 */
@PowerModElements.ModElement.Tag
public class FireStoneItem extends PowerModElements.ModElement {
	@ObjectHolder("power:fire_stone")
	public static final Item block = null;

	public FireStoneItem(PowerModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("fire_stone");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Taken before the procedure runs and returned unchanged, so the procedure cannot
			// change the click's result.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			if (!world.field_72995_K) {
				// Built anew on each click; the only entry is the player, under the key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FireStoneUseProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}

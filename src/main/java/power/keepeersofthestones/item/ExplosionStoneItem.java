/*
 * Registers the explosion stone, one to a stack, whose right-click hands the player to
 * ExplosionStoneUseProcedure through a map of named dependencies. The procedure runs only when
 * field_72995_K is false, and the click returns the parent's result whatever the procedure does.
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
import power.keepeersofthestones.procedures.ExplosionStoneUseProcedure;

/**
 * The explosion stone: a stack of one; a right-click runs its use procedure on the server side.
 */
@PowerModElements.ModElement.Tag
public class ExplosionStoneItem extends PowerModElements.ModElement {
	@ObjectHolder("power:explosion_stone")
	public static final Item block = null;

	public ExplosionStoneItem(PowerModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("explosion_stone");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is taken before the procedure runs and returned unchanged at the
			// end.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			if (!world.field_72995_K) {
				// A fresh map is built on every click, and the procedure is given nothing but the
				// player, under the key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ExplosionStoneUseProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}

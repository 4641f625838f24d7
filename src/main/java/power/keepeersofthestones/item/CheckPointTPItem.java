/*
 * Registers the checkpoint item, built lazily by the supplier in initElements; a right-click opens
 * the CheckPointTPGui container at the player's position through ContainerGui. Forge fills the
 * static block field under the registry name check_point_tp.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.gui.CheckPointTPGui;
import power.keepeersofthestones.gui.ContainerGui;

/**
 * The checkpoint item: a right-click opens the checkpoint screen at the player, on the server side.
 */
@PowerModElements.ModElement.Tag
public class CheckPointTPItem extends PowerModElements.ModElement {
	@ObjectHolder("power:check_point_tp")
	public static final Item block = null;

	public CheckPointTPItem(PowerModElements instance) {
		super(instance, 1238);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Null is passed where the Energium ingot passes its tab, so this item sits in no tab.
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("check_point_tp");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is computed first and returned as is; opening the screen does
			// not change what the click reports.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ContainerGui.open(entity, CheckPointTPGui.containerType, entity.func_233580_cy_());
			return ar;
		}
	}
}

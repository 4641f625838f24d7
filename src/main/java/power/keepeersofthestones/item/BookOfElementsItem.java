/*
 * Registers the elements book item, built lazily by the supplier in initElements; a right-click
 * opens the Air page at the player's position through ContainerGui. The static block field is
 * filled by Forge under the registry name book_of_elements.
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
import power.keepeersofthestones.gui.ContainerGui;
import power.keepeersofthestones.gui.EBAirGui;

/**
 * The elements book: a right-click opens its first page, Air, at the player, on the server side.
 */
@PowerModElements.ModElement.Tag
public class BookOfElementsItem extends PowerModElements.ModElement {
	@ObjectHolder("power:book_of_elements")
	public static final Item block = null;

	public BookOfElementsItem(PowerModElements instance) {
		super(instance, 1198);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes null where the Energium ingot passes its tab, so the book is placed in no
			// tab.
			super(new Item.Properties().func_200916_a(null));
			setRegistryName("book_of_elements");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is taken before the page opens and returned unchanged, so
			// opening the page never alters what the click reports.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ContainerGui.open(entity, EBAirGui.containerType, entity.func_233580_cy_());
			return ar;
		}
	}
}

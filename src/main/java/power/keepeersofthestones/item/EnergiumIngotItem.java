/*
 * Registers the Energium ingot, a plain item with no behaviour of its own, in the Energium tab;
 * Forge fills the static block field under the registry name energium_ingot.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.itemgroup.EnergiumItemGroup;

@PowerModElements.ModElement.Tag
public class EnergiumIngotItem extends PowerModElements.ModElement {
	@ObjectHolder("power:energium_ingot")
	public static final Item block = null;

	public EnergiumIngotItem(PowerModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// EnergiumItemGroup.tab is read when the supplier runs, not when it is added, so the tab
		// must exist by then.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EnergiumItemGroup.tab)).setRegistryName("energium_ingot"));
	}
}

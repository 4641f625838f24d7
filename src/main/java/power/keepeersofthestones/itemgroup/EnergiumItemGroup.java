/*
 * Creates the Energium tab in initElements and stores it in the static tab field that
 * EnergiumIngotItem's supplier reads. The icon method exists only on the client and builds a new
 * stack from the ingot's registry-filled block field each time it is asked.
 */
package power.keepeersofthestones.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.item.EnergiumIngotItem;

/**
 * The Energium tab, set when the elements are built, before any item supplier reads it.
 */
@PowerModElements.ModElement.Tag
public class EnergiumItemGroup extends PowerModElements.ModElement {
	public EnergiumItemGroup(PowerModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabenergium") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EnergiumIngotItem.block);
			}
		};
	}
	/**
	 * Null until initElements runs, so anything reading it earlier gets null.
	 */
	public static ItemGroup tab;
}

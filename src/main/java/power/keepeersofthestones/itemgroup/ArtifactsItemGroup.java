/*
 * Creates the Artifacts tab when the elements are built and keeps it in the static tab field,
 * which is null before then; its icon is a new stack of DinoeraItem.block, read each time the icon
 * is asked for.
 */
package power.keepeersofthestones.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.item.DinoeraItem;

@PowerModElements.ModElement.Tag
public class ArtifactsItemGroup extends PowerModElements.ModElement {
	public ArtifactsItemGroup(PowerModElements instance) {
		super(instance, 230);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabartifacts") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DinoeraItem.block);
			}
		};
	}
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;
}

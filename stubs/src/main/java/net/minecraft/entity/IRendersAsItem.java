// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity drawn as an item, such as a thrown or shot item. */
public interface IRendersAsItem {
	ItemStack func_184543_l();
}

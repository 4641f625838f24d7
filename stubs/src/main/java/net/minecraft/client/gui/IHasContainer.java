// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

/** A screen that shows a container. */
public interface IHasContainer<T extends Container> {
	T func_212873_a_();
}

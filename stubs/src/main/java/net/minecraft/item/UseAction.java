// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.item;

/** How an item in use is held (drawn on the client; not rebuilt). */
public enum UseAction {
	/**
	 * Minecraft also has EAT, DRINK, BLOCK and SPEAR, which are absent here.
	 */
	NONE, BOW, CROSSBOW
}

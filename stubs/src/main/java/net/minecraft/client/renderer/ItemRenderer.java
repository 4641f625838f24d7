// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.renderer;

/** Draws items in the world and in screens (drawing is not rebuilt). */
public class ItemRenderer {
}

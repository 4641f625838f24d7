// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.blockplacer;

/** A column at each spot, minSize blocks high plus up to extraSize more. */
public record ColumnBlockPlacer(int minSize, int extraSize) implements BlockPlacer {
}

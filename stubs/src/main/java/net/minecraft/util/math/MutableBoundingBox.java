// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.util.math;

/**
 * The box around the blocks that a feature changed. World generation is not run, so it keeps no
 * bounds: the set of changed positions that goes with it records them.
 */
public class MutableBoundingBox {
}

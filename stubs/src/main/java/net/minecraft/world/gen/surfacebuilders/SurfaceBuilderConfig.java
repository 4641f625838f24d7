// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

/** The top block of the ground, the block under it, and the block under water. */
public record SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underwater) {
}

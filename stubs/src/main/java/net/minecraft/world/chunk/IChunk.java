// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.chunk;

/** A chunk of a world (stand-in view: the world keeps the blocks, the chunk holds nothing). */
public interface IChunk {
}

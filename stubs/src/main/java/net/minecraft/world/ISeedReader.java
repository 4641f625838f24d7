// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world;

/** The part of a world that a feature reads and writes while the world is generated. */
public interface ISeedReader extends IWorldWriter, IBlockReader {
}

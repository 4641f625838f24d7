// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world;

/** The local difficulty at a place; the mod only hands it on, so the stand-in keeps nothing in it. */
public class DifficultyInstance {
}

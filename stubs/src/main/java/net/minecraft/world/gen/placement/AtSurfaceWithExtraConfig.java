// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.placement;

/** Placed count times, and with the chance extraCount times more. */
public record AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.placement;

/** Placed belowNoise times where the noise is below the level, aboveNoise times elsewhere. */
public record NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
}

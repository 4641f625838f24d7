// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen.feature;

/** The room a tree needs: the height where the upper layer starts, and the size below and above. */
public record TwoLayerFeature(int limit, int lowerSize, int upperSize) {
}

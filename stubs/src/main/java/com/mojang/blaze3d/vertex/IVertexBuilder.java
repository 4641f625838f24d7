// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package com.mojang.blaze3d.vertex;

/** The buffer that a model draws its vertices into: nothing is drawn, so it takes nothing. */
public interface IVertexBuilder {
}

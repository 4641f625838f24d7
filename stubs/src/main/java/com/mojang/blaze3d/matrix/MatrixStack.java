// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package com.mojang.blaze3d.matrix;

/** The transform stack that drawing calls take: nothing is drawn, so it holds nothing. */
public class MatrixStack {
}

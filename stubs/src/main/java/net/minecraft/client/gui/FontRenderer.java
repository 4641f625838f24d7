// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Draws text: not rebuilt, nothing is drawn. */
public class FontRenderer {
	/**
	 * Draws nothing; Minecraft's returns an int.
	 */
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package com.mojang.blaze3d.systems;

/** The render state: not rebuilt, nothing is drawn. */
public class RenderSystem {
	/**
	 * Empty here, while Minecraft's RenderSystem sets the current draw colour.
	 */
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}

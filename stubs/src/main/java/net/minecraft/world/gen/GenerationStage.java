// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.gen;

public class GenerationStage {
	/** The stages in which a biome's features are placed. */
	public enum Decoration {
		/**
		 * Only this stage exists here; the host has ten.
		 */
		VEGETAL_DECORATION
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.biome;

/**
 * Vanilla's default feature sets (carvers, ores, plants...). World generation is not run, so each
 * adds itself to the builder as a named entry.
 */
public class DefaultBiomeFeatures {
	public static void func_243702_P(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243702_P");
	}

	public static void func_243705_S(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243705_S");
	}

	public static void func_243710_X(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243710_X");
	}

	public static void func_243723_ag(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243723_ag");
	}

	public static void func_243728_al(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243728_al");
	}

	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243730_an");
	}

	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243738_d");
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243750_j");
	}

	public static void func_243751_k(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243751_k");
	}

	public static void func_243752_l(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243752_l");
	}

	public static void func_243756_p(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243756_p");
	}

	public static void func_243757_q(BiomeGenerationSettings.Builder builder) {
		builder.defaultFeatures.add("func_243757_q");
	}
}

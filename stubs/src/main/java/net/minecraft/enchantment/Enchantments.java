// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla enchantments that the mod names, registered under their vanilla names. */
public class Enchantments {
	public static final Enchantment field_185302_k = register("sharpness", new Enchantment());
	public static final Enchantment field_185305_q = register("efficiency", new Enchantment());

	private static Enchantment register(String name, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName(new ResourceLocation(name)));
		return enchantment;
	}
}

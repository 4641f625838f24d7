// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.ai.attributes;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla attributes that the mod names, registered under their vanilla names. */
public class Attributes {
	public static final Attribute field_233823_f_ = register("generic.attack_damage", new Attribute());
	public static final Attribute field_233825_h_ = register("generic.attack_speed", new Attribute());

	private static Attribute register(String name, Attribute attribute) {
		ForgeRegistries.ATTRIBUTES.register(attribute.setRegistryName(new ResourceLocation(name)));
		return attribute;
	}
}

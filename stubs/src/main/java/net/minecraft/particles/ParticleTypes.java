// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla particle types that the mod names, under their vanilla names. */
public class ParticleTypes {
	public static final BasicParticleType field_197613_f = register("cloud");

	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType();
		ForgeRegistries.PARTICLE_TYPES.register(type.setRegistryName(new ResourceLocation(name)));
		return type;
	}

	public static final BasicParticleType field_197631_x = register("flame");
	public static final BasicParticleType field_239811_B_ = register("soul_fire_flame");
}

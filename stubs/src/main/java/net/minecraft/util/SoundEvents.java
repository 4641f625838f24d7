// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds that the mod names (or that the host plays for it), under their vanilla names. */
public class SoundEvents {
	public static final SoundEvent ENTITY_COW_STEP = register("entity.cow.step");
	public static final SoundEvent ENTITY_GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent ENTITY_GENERIC_DEATH = register("entity.generic.death");

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.setRegistryName(new ResourceLocation(name)));
		return sound;
	}

	public static final SoundEvent ENTITY_ARROW_SHOOT = register("entity.arrow.shoot");
	public static final SoundEvent ITEM_FIRECHARGE_USE = register("item.firecharge.use");
	public static final SoundEvent ENTITY_FIREWORK_ROCKET_SHOOT = register("entity.firework_rocket.shoot");
}

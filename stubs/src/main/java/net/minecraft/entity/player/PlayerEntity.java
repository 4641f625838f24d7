// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	private final String name;

	@SuppressWarnings("unchecked")
	public PlayerEntity(World world, String name) {
		super((EntityType<? extends LivingEntity>) EntityType.field_200729_aH, world);
		this.name = name;
	}

	/** The player's name (stand-in view). */
	public String getName() {
		return name;
	}
}

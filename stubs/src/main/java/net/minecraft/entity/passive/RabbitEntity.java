// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Abstract here, unlike Minecraft's concrete rabbit.
 */
public abstract class RabbitEntity extends AnimalEntity {
	protected RabbitEntity(EntityType<? extends RabbitEntity> type, World world) {
		super(type, world);
	}
}

/*
 * Declares only an abstract LivingEntity subclass whose protected constructor passes its type and
 * world up, giving other code a class to match against.
 */
package power.keepeersofthestones.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * The plesiosaurus, as far as the pterodactyl names it: the pterodactyl avoids entities of this
 * class.
 */
public class PlesiosaurusEntity {
	public static abstract class CustomEntity extends LivingEntity {
		protected CustomEntity(EntityType<? extends CustomEntity> type, World world) {
			super(type, world);
		}
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	/**
	 * Every argument is dropped, unlike the host's goal.
	 */
	public AvoidEntityGoal(MobEntity mob, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
	}
}

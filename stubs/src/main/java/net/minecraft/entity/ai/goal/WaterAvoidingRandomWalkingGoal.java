// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	/**
	 * Walks as its parent does, unlike Minecraft, which steers away from water.
	 */
	public WaterAvoidingRandomWalkingGoal(MobEntity creature, double speed) {
		super(creature, speed);
	}
}

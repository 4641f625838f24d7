// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	/**
	 * Both arguments are dropped, unlike the host.
	 */
	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficulty) {
	}
}

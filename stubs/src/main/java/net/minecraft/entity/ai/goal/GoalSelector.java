// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A mob's goals by priority (recorded; AI is not run). */
public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
	}

	/** The goals with their priorities, in the order added (stand-in view). */
	public List<Map.Entry<Integer, Goal>> getGoals() {
		return Collections.unmodifiableList(goals);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ServerWorld world;
	private final Vector3d pos;
	private final Entity entity;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(ServerWorld world, Vector3d pos, Entity entity, int permissionLevel, boolean feedbackDisabled) {
		this.world = world;
		this.pos = pos;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public CommandSource func_197033_a(int level) {
		// Always a new source; Minecraft returns this one when the level is unchanged.
		return new CommandSource(world, pos, entity, level, feedbackDisabled);
	}

	public CommandSource func_197031_a() {
		return new CommandSource(world, pos, entity, permissionLevel, true);
	}
}

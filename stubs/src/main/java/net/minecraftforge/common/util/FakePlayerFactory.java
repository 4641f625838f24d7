// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	/**
	 * Never emptied here. Forge drops a world's entries when the world unloads.
	 */
	private static final Map<ServerWorld, FakePlayer> MINECRAFT_PLAYERS = new HashMap<>();

	/** The world's own fake player, "[Minecraft]": made once, then the same one. */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return MINECRAFT_PLAYERS.computeIfAbsent(world, w -> new FakePlayer(w, "[Minecraft]"));
	}
}

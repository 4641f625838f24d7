// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/** A server player that no client plays: it acts for the server in a world, and is not added to it. */
public class FakePlayer extends ServerPlayerEntity {
	/**
	 * Takes a plain name, whereas Forge's constructor takes a GameProfile.
	 */
	public FakePlayer(ServerWorld world, String name) {
		super(world.func_73046_m(), world, name);
	}
}

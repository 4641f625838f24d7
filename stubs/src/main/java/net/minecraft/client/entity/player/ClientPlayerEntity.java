// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	/** Closes the screen: the server closes the container, and the screen with it. */
	@Override
	public void func_71053_j() {
		// Calls the server player directly, sending no packet.
		Minecraft.func_71410_x().getConnectionPlayer().func_71053_j();
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true, new GameRules());
	}
}

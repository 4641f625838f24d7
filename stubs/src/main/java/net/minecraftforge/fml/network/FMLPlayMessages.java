// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** Forge's packet that spawns a modded entity on the client. */
	public static class SpawnEntity implements IPacket<Object> {
		/**
		 * Keeps only the entity; Forge's packet copies the spawn data.
		 */
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}

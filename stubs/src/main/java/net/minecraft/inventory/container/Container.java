// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> type;
	public final int field_75152_c;

	protected Container(ContainerType<?> type, int id) {
		this.type = type;
		this.field_75152_c = id;
	}

	/** Whether the player may go on using the container; the server closes it when not. */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** The container's type (stand-in view). */
	public ContainerType<?> getType() {
		return type;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
	private int currentWindowId;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** Closes the open container and, through the connection, the client's screen. */
	@Override
	public void func_71053_j() {
		field_71070_bA = null;
		Minecraft client = Minecraft.func_71410_x();
		// The client is reached directly here, where Minecraft sends a close-window packet.
		if (client.getConnectionPlayer() == this) {
			client.field_71439_g.field_71070_bA = null;
			client.func_147108_a(null);
		}
	}

	/** The window id of the next container opened for the player (stand-in view). */
	public int nextWindowId() {
		return currentWindowId = currentWindowId % 100 + 1;
	}

	/** The player goes to the other world; through the connection, its client builds a new world and player there. */
	@Override
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		RegistryKey<World> from = field_70170_p.func_234923_W_();
		Entity moved = super.changeDimension(destination, teleporter);
		if (moved != null && Minecraft.func_71410_x().getConnectionPlayer() == this) {
			Minecraft.func_71410_x().joinGame(this);
			// Posted only for the connection's player here, while Forge posts it for every player
			// that changes worlds.
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, destination.func_234923_W_()));
		}
		return moved;
	}

	/** Moves the player and, through the connection, its client player. */
	@Override
	public void func_70634_a(double x, double y, double z) {
		super.func_70634_a(x, y, z);
		if (Minecraft.func_71410_x().getConnectionPlayer() == this)
			Minecraft.func_71410_x().field_71439_g.func_70107_b(x, y, z);
	}
}

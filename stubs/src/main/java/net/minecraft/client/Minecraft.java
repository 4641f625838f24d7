// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The client: its world and player, connected to one player of the integrated server. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientWorld field_71441_e;
	public ClientPlayerEntity field_71439_g;
	private ServerPlayerEntity connectionPlayer;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** The client joins the game as the given server player: a new client world and player. */
	public void joinGame(ServerPlayerEntity player) {
		connectionPlayer = player;
		field_71441_e = new ClientWorld();
		field_71439_g = new ClientPlayerEntity(field_71441_e, player.getName());
		field_71439_g.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		field_71441_e.func_217376_c(field_71439_g);
	}

	/** The server player that this client plays as. */
	public ServerPlayerEntity getConnectionPlayer() {
		return connectionPlayer;
	}

	private final EntityRendererManager renderManager = new EntityRendererManager();

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}
}

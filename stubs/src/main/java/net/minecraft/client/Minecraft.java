// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The client: its world and player, connected to one player of the integrated server. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientWorld field_71441_e;
	public ClientPlayerEntity field_71439_g;
	private ServerPlayerEntity connectionPlayer;
	private final EntityRendererManager renderManager = new EntityRendererManager();
	public final KeyboardListener field_195559_v = new KeyboardListener(this);
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();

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

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	/** The open screen, or null. */
	public Screen field_71462_r;
	/** The game window's size in GUI units: 854 by 480 pixels at GUI scale 2. */
	private final int scaledWidth = 427, scaledHeight = 240;

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows the screen (null: none); the screen it replaces is closed. */
	public void func_147108_a(Screen screen) {
		// A null screen leaves none open here, unlike Minecraft, which shows the title screen when
		// there is no world and the death screen when the player is dead.
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, scaledWidth, scaledHeight);
	}

	/** One frame: the open screen is rendered, as the game renderer does each frame (stand-in view). */
	public void renderFrame() {
		if (field_71462_r != null)
			field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}

/*
 * Draws the ice page of the book of elements as a client-only container screen laid out around the
 * centre of the display. The x, y, z position and the player are copied from the container in the
 * constructor. They are passed with action 0 when the one ">" button is pressed, both to the
 * server and to EBIceGui's local handler. The background layer stacks the book, a stone icon, a
 * master icon and the 61x128 element picture, and the foreground adds class, element and force
 * text.
 */
package power.keepeersofthestones.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import power.keepeersofthestones.PowerMod;

/**
 * Страница книги стихий: стихия льда
 */
@OnlyIn(Dist.CLIENT)
public class EBIceGuiWindow extends ContainerScreen<EBIceGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the map object that EBIceGui.guistate refers to at the moment this class is
	 * initialised.
	 */
	private static final HashMap guistate = EBIceGui.guistate;
	
	public EBIceGuiWindow(EBIceGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 0;
		// With width and height zero, field_147003_i and field_147009_r become the screen centre,
		// which all offsets in this class are measured from.
		this.field_147000_g = 0;
	}
	
	/**
	 * The background dim is drawn first, the page itself by super, and hover text last, so each
	 * layer covers the one before.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Untinted colour plus blending lets the PNGs' transparent areas reveal the book drawn
		// under them.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		this.func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/ice_stone.png"));
		// The stone icon and, next, the master icon share one row 109 above centre: one is 104 to
		// the left of it, the other 93 to the right.
		this.func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/ice_master.png"));
		this.func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/ice_element.png"));
		// The 61x128 picture is drawn at its texture size, so no scaling occurs.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 61, 128, 61, 128);
		
		// Turns blending back off so drawing after this layer is not blended.
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 = Escape
		if (key == 256) {
			// Escape closes the page through the player; returning true stops the key from
			// reaching the inherited handler.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}
	
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}
	
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Text offsets are also relative to the centre: the three lines start 162 left of it and
		// 85 above, each 18 pixels lower than the last.
		this.field_230712_o_.func_238421_b_(ms, "Class: Additional", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Ice", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Freezing", -162, -49, -12829636);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Added after super so the panel position is already known; the button is 30x20, placed
		// 152 right of and 86 below the centre.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			// The press is sent to the server and then handled locally with the same id 0 and
			// position, so both sides act on it.
			PowerMod.PACKET_HANDLER.sendToServer(new EBIceGui.ButtonPressedMessage(0, x, y, z));
			EBIceGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

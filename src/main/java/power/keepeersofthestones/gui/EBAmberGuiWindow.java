/*
 * Client-only container screen for the Amber page. It paints a book background, a stone icon, a
 * master icon and a 53-wide element picture, writes three fixed lines of text, and adds a single
 * ">" button. Coordinates and the player are taken from the container in the constructor. Pressing
 * the button sends them in a ButtonPressedMessage with id 0 to the server and also passes them to
 * EBAmberGui.handleButtonAction locally. The flag on the Minecraft instance that is switched on
 * while the button is set up is switched off again when the screen closes.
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

@OnlyIn(Dist.CLIENT)
public class EBAmberGuiWindow extends ContainerScreen<EBAmberGui.GuiContainerMod> {
	private World world;
	/**
	 * Set only in the constructor from the container. The button lambda reads them, so they must
	 * be filled before any press can happen.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	
	private static final HashMap guistate = EBAmberGui.guistate;
	
	public EBAmberGuiWindow(EBAmberGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zeroes two inherited fields after the superclass constructor has set them.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}
	
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// The color is reset to full white and alpha, and blending is turned on with the default
		// function, so the drawn textures show their own transparency. The matching disableBlend
		// call at the end keeps blending from leaking into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Every draw uses the texture bound just before it, so each bind and draw pair must stay
		// in this order. Traced with field_147003_i at 300 and field_147009_r at 150: the book
		// starts at (56, 23), and the stone icon starts at (196, 41).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/amber_stone.png"));
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/amber_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/amber_element.png"));
		// The Amber element picture is 53 by 128, drawn at offset (+71, -85).
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 53, 128, 53, 128);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// On key code 256 the handler calls func_71053_j on the client player and returns true,
		// which stops the superclass from handling it. Any other key code falls through to the
		// superclass.
		if (key == 256) {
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
		// The three lines are left-aligned at x -162 in one color, spaced 18 apart: -85, -67, -49.
		this.field_230712_o_.func_238421_b_(ms, "Class: Additional, Unique", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Amber", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Replication", -162, -49, -12829636);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true setting made in func_231158_b_, so the flag does not stay on after this
		// screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is 30 by 20 at offset (+152, +86). On press it first sends message id 0 with
		// x, y, z to the server, then applies the same id locally through handleButtonAction.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new EBAmberGui.ButtonPressedMessage(0, x, y, z));
			EBAmberGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

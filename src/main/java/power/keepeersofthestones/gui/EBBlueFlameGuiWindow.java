/*
 * Client-only container screen for the Blue Flame page: a book background, a stone icon, a master
 * icon and a 52-wide element picture, three fixed text lines and a single ">" button. Values
 * copied from the container in the constructor (x, y, z and the player) are what the button sends.
 * A press sends them in a ButtonPressedMessage with id 0 to the server, then passes them to
 * EBBlueFlameGui.handleButtonAction on the client. A flag on the Minecraft instance is turned on
 * when the button is added and turned off when the screen closes.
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
public class EBBlueFlameGuiWindow extends ContainerScreen<EBBlueFlameGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container during construction and used only by the button handler. A press
	 * therefore always carries the values from when the screen opened.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	private static final HashMap guistate = EBBlueFlameGui.guistate;

	public EBBlueFlameGuiWindow(EBBlueFlameGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zeroes both inherited fields once the superclass constructor has finished with them.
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
		// The base color is set to white and fully opaque, and blending uses the default function,
		// so transparent texture areas show through. The closing disableBlend call keeps this
		// state from affecting later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw relies on the texture bound immediately before it, so the bind and draw pairs
		// must keep their order, with the book first as the bottom layer. The stone icon here
		// binds blue_fire_stone.png while the other two images use blue_flame names. Example: with
		// field_147003_i = 300 and field_147009_r = 150, the book spans x 56 to 568.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/blue_fire_stone.png"));
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/blue_flame_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/blue_flame_element.png"));
		// The Blue Flame picture is 52 by 128, one pixel narrower than the 53 used on several
		// other pages, drawn at offset (+71, -85).
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 52, 128, 52, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// For key code 256 it calls func_71053_j on the client player and returns true, so the
		// superclass is skipped. All other keys reach the superclass.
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
		// The three lines share x -162 and one color, and move down 18 each: -85, -67, -49.
		this.field_230712_o_.func_238421_b_(ms, "Class: Additional", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Blue Flame", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Amplification", -162, -49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the flag enabled in func_231158_b_, so it does not remain set after the screen
		// is gone.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The 30 by 20 button sits at offset (+152, +86). Its handler sends id 0 and x, y, z to
		// the server, then runs the same action with the same arguments on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20,
				new StringTextComponent(">"), e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new EBBlueFlameGui.ButtonPressedMessage(0, x, y, z));
					EBBlueFlameGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}

/*
 * Client-only screen for an EBMetalGui container that shows a Metal element page: a book
 * background, three images, three fixed labels and a ">" button, all offset from field_147003_i
 * and field_147009_r. The constructor copies the position and player from the container, and the
 * button forwards them with id 0 to the server and to EBMetalGui.handleButtonAction.
 * func_231158_b_ passes true to field_195559_v.func_197967_a and func_231164_f_ passes false, so
 * the calls run as a pair.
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
public class EBMetalGuiWindow extends ContainerScreen<EBMetalGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * This shares the one map object of EBMetalGui.guistate rather than copying it, so changes
	 * made through either name appear in both.
	 */
	private static final HashMap guistate = EBMetalGui.guistate;

	public EBMetalGuiWindow(EBMetalGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The output of func_230446_a_ comes before the superclass drawing and the output of
		// func_230459_a_ after it, so the latter ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// The white colour and blending set here apply to all four images, and blending is
		// disabled afterwards so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		// With field_147003_i 240 and field_147009_r 135, the book lands at (-4, 8), the stone
		// icon at (136, 26) and the 53 by 128 element image at (311, 50).
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/metal_stone.png"));
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/metal_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/metal_element.png"));
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 53, 128, 53, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling func_71053_j on field_71439_g and returning
		// true, and the superclass receives every other key.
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
		// The labels share x -162 and one colour value, with y values of -85, -67 and -49, 18
		// apart.
		this.field_230712_o_.func_238421_b_(ms, "Class: Middle", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Metal", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Invulnerability", -162, -49, -12829636);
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
		// Read after the superclass call, so with 240 and 135 the 30 by 20 button is placed at
		// (392, 221).
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			// Each click notifies the server and also runs handleButtonAction on this side, with
			// identical id and coordinates.
			PowerMod.PACKET_HANDLER.sendToServer(new EBMetalGui.ButtonPressedMessage(0, x, y, z));
			EBMetalGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

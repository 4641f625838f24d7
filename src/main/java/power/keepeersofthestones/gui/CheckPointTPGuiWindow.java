/*
 * A client-only container screen for checkpoint teleporting: it copies a world, a position and a
 * player from its container, draws a 176x166 textured panel centred in the window with three text
 * labels, and adds six buttons in two rows of three. Each button sends a ButtonPressedMessage
 * carrying its index (0 to 5) and the stored x, y, z to the server through
 * PowerMod.PACKET_HANDLER, then calls CheckPointTPGui.handleButtonAction on this side with the
 * same values.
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
public class CheckPointTPGuiWindow extends ContainerScreen<CheckPointTPGui.GuiContainerMod> {

	/**
	 * These fields are copied once from the container in the constructor and are what every button
	 * passes to both the server message and the local handler.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public CheckPointTPGuiWindow(CheckPointTPGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background's blit reuses these two sizes for all four size arguments, so changing
		// one changes each.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Refers to the same map object as CheckPointTPGui.guistate.
	 */
	private static final HashMap guistate = CheckPointTPGui.guistate;

	private static final ResourceLocation texture = new ResourceLocation("power:textures/screens/check_point_tp.png");


	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Full white, fully opaque colour leaves the texture untinted; blending is switched off
		// again after the blit so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Half the gap on each side, e.g. 400 and 176 give left = 112.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Same centring vertically, e.g. 300 and 166 give top = 67.
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true here means the superclass never receives Escape.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The labels' y offsets of 25 and 79 sit just above the button rows at 43 and 97.
		this.field_230712_o_.func_238421_b_(ms, "Returning to the last point", 15, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Checkpoints:", 15, 25, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Set checkpoint:", 15, 79, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Counterpart of the true set in func_231158_b_, so the flag is restored once this
		// screen's func_231164_f_ runs.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button x offsets of 15, 60 and 105 are 45 apart, so 30-wide buttons leave 15-pixel gaps.
		// In each handler the server message is sent before the local handler runs, and both get
		// the same index.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 43, 30, 20, new StringTextComponent("1"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new CheckPointTPGui.ButtonPressedMessage(0, x, y, z));
			CheckPointTPGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 43, 30, 20, new StringTextComponent("2"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new CheckPointTPGui.ButtonPressedMessage(1, x, y, z));
			CheckPointTPGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 43, 30, 20, new StringTextComponent("3"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new CheckPointTPGui.ButtonPressedMessage(2, x, y, z));
			CheckPointTPGui.handleButtonAction(entity, 2, x, y, z);
		}));

		// The second row reuses the labels 1 to 3 but sends indices 3 to 5, so the index, not the
		// label, tells the buttons apart; for example, "2" in this row sends 4.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 97, 30, 20, new StringTextComponent("1"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new CheckPointTPGui.ButtonPressedMessage(3, x, y, z));
			CheckPointTPGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 97, 30, 20, new StringTextComponent("2"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new CheckPointTPGui.ButtonPressedMessage(4, x, y, z));
			CheckPointTPGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 97, 30, 20, new StringTextComponent("3"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new CheckPointTPGui.ButtonPressedMessage(5, x, y, z));
			CheckPointTPGui.handleButtonAction(entity, 5, x, y, z);
		}));

	}
}

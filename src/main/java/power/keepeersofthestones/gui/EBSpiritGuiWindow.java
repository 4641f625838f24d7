/*
 * Client screen for one book page: a background image, stone and master icons, a tall element
 * image, three constant text lines and one ">" button. Coordinates and the entity are copied from
 * the container when the screen is built. The button lambda uses them both for
 * ButtonPressedMessage id 0, sent to the server, and for a local call to
 * EBSpiritGui.handleButtonAction. Key code 256 is consumed instead of being passed to the
 * superclass.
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
 * The Forge client-only marker means this class exists only on the client; the server is reached
 * solely through the packet the button sends.
 */
@OnlyIn(Dist.CLIENT)
public class EBSpiritGuiWindow extends ContainerScreen<EBSpiritGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = EBSpiritGui.guistate;
	/**
	 * The container's x, y, z and entity are stored here because the button callback reads them
	 * long after construction; both size fields are forced to zero.
	 */
	public EBSpiritGuiWindow(EBSpiritGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory,text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	/**
	 * func_230446_a_ runs before the superclass version and func_230459_a_ after it, so their
	 * output lands beneath and above the superclass output respectively.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// White opaque tint plus default blending lets the images keep their own colours and
		// transparency; blending is turned off after the last draw.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each texture location is passed immediately before the draw that uses it, so keep every
		// location and draw pair together.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		// Worked numbers: the 512 by 256 image starting at -244, -127 reaches +268 horizontally
		// and +129 vertically from field_147003_i and field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0f, 0f, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/spirit_stone.png"));
		// Both 16 by 16 icons sit on row -109, one at x -104 and the other at x +93.
		this.func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0f, 0f, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/spirit_master.png"));
		this.func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0f, 0f, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/spirit_element.png"));
		// The 53 by 128 element image spans x +71 to +124 and y -85 to +43.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0f, 0f, 53, 128, 53, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 goes to func_71053_j and returns true; all other keys reach the superclass.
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
 		// Label lines share x -162 and a single colour, stepping 18 down each time: -85, -67, -49.
 		this.field_230712_o_.func_238421_b_(ms, "Class: Middle", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Spirit", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Intangibility", -162, -49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Matches the true set in func_231158_b_ by passing false to the same setter.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A 30 by 20 button at +152, +86. The message with id 0 is sent first, then the same id
		// and coordinates go to handleButtonAction locally.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new EBSpiritGui.ButtonPressedMessage(0, x, y, z));
			EBSpiritGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

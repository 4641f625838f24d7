/*
 * A client-only container screen that only displays content: a 512x256 book texture, two 16x16
 * golden dust icons, a 52x128 golden dust picture and three fixed text lines. It has no button and
 * sends no messages, so the world, coordinates and player copied from the
 * EBGoldenDustGui.GuiContainerMod container are stored but not used for any action. func_231158_b_
 * sets the field_195559_v flag true, and func_231164_f_ sets it false.
 */
package power.keepeersofthestones.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EBGoldenDustGuiWindow extends ContainerScreen<EBGoldenDustGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Holds the same map object as EBGoldenDustGui.guistate, so its entries are shared with that
	 * class and across all instances.
	 */
	private static final HashMap guistate = EBGoldenDustGui.guistate;

	public EBGoldenDustGuiWindow(EBGoldenDustGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Draw order decides what shows on top: func_230446_a_ is at the bottom, then super's
		// output, then func_230459_a_.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Opaque white with blending keeps each image's own colors and transparency; blending is
		// disabled after the last image.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		// The book keeps its full 512x256 size, offset by -244 and -127; with field_147003_i = 300
		// its left edge is at x 56.
		this.func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/golden_dust_stone.png"));
		// The two 16x16 icons are on the same row 109 pixels up, at -104 and +93 horizontally.
		this.func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/golden_dust_master.png"));
		this.func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/golden_dust_element.png"));
		// Width 52 is both the drawn size and the texture size, so the picture is drawn unscaled.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 52, 128, 52, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls field_71439_g.func_71053_j() and is consumed with true; all other
		// keys fall through to super.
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
		// Three labels 18 pixels apart, starting at y -85, all drawn in one packed int color.
		this.field_230712_o_.func_238421_b_(ms, "Class: Unique", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Golden Dust", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Goodness", -162, -49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the flag that func_231158_b_ turned on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This screen adds no widgets here; it only sets the flag that func_231164_f_ later
		// clears.
		minecraft.field_195559_v.func_197967_a(true);
	}
}

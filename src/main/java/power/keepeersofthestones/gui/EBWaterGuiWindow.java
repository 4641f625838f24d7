/*
 * Builds a client-side book page for the water element, with a single ">" button. The constructor
 * copies the world, position and player out of the container. The draw methods stack the book
 * image, three pictures and three text lines, all placed relative to field_147003_i and
 * field_147009_r. func_231158_b_ switches a flag on field_195559_v to true and func_231164_f_
 * switches it back to false. Pressing the button sends index 0 to the server and also runs
 * EBWaterGui.handleButtonAction on the client.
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
public class EBWaterGuiWindow extends ContainerScreen<EBWaterGui.GuiContainerMod> {
	private World world;
	/**
	 * Set once in the constructor and captured by the button lambda, so every press reports the
	 * position the screen was opened with.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Points at the map held by EBWaterGui.guistate itself, not a separate map.
	 */
	private static final HashMap guistate = EBWaterGui.guistate;

	public EBWaterGuiWindow(EBWaterGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	/**
	 * The order of the three calls fixes what overlaps what: the first draws under super's output,
	 * and the last draws over it.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The book goes down first at field_147003_i - 244 and field_147009_r - 127, both of its
		// size pairs being 512, 256; each picture drawn after it sits on top.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		this.func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/water_stone.png"));
		this.func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/water_master.png"));
		this.func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/water_element.png"));
		// The element picture is 61 by 128, at field_147003_i + 71 and field_147009_r - 85.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 61, 128, 61, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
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
		// The three lines share x -162 and sit 18 apart in y: -85, -67, -49.
		this.field_230712_o_.func_238421_b_(ms, "Class: Basic", -162f, -85f, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Water", -162f, -67f, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Flow", -162f, -49f, -12829636);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag set to true in func_231158_b_, after super has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);	
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);	
		// Adds the 30 by 20 ">" button at field_147003_i + 152 and field_147009_r + 86. Its
		// handler sends ButtonPressedMessage 0 with x, y, z to the server, then calls
		// EBWaterGui.handleButtonAction locally with the same values.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new EBWaterGui.ButtonPressedMessage(0, x, y, z));
			EBWaterGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

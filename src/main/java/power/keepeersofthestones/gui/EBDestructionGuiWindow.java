/*
 * Renders the destruction page of an element book on the client, layering a 512x256 book, two
 * 16x16 icons and a 54x127 element picture. Three fixed text lines are drawn on top. Because the
 * panel size is zero, every offset is taken from the screen centre. Values copied from the
 * container feed the one ">" button, which reports press 0 at the container's position to the
 * server and then runs the handler locally. Key repeat runs from init to close.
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
public class EBDestructionGuiWindow extends ContainerScreen<EBDestructionGui.GuiContainerMod> {

	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	
	private final static HashMap guistate = EBDestructionGui.guistate;
	

	public EBDestructionGuiWindow(EBDestructionGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With no panel size, the computed left and top edges land at the screen centre, which all
		// the offsets below use as their origin.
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
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    	RenderSystem.enableBlend();
    	RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		this.func_238463_a_(ms, this.field_147003_i + -244, this.field_147009_r + -127, 0, 0, 512, 256, 512, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/destruction_stone.png"));
		// The stone icon sits 104 left and 109 above centre. The master icon in the next draw uses
		// the same height, 93 right of centre.
		this.func_238463_a_(ms, this.field_147003_i + -104, this.field_147009_r + -109, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/destruction_master.png"));
		this.func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r + -109, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/destruction_element.png"));
		// Drawn at its own 54x127 size, one pixel shorter than the other element pictures, so no
		// stretching occurs.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r + -85, 0, 0, 54, 127, 54, 127);
		
    	// Blending is switched off again so drawing later in the frame is not blended.
    	RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// Escape closes the screen here directly, and returning true stops other handlers from
			// also acting on the key.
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
		// Text positions are relative to the centred panel origin; the lines are 18 pixels apart
		// at x -162.
		this.field_230712_o_.func_238421_b_(ms, "Class: Great, Unique", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Destruction", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Destruction", -162, -49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Balances the key repeat enabled in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is enabled after the base init, which has already cleared old widgets before
		// the button is added.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			// The server gets button id 0 and the position, and the same handler runs immediately
			// on the client as well.
			PowerMod.PACKET_HANDLER.sendToServer(new EBDestructionGui.ButtonPressedMessage(0, x, y, z));
			EBDestructionGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

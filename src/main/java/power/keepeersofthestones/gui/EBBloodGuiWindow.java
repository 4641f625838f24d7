/*
 * Client-only container screen for the Blood page. It draws the shared book texture plus three
 * Blood images, prints three fixed lines and adds one ">" button. The container given to the
 * constructor supplies x, y, z and the player. The button packs these values into a
 * ButtonPressedMessage with id 0 for the server, then calls EBBloodGui.handleButtonAction with the
 * same values on the client. Setting up the widgets switches a flag on the Minecraft instance on,
 * and closing the screen switches it off.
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
public class EBBloodGuiWindow extends ContainerScreen<EBBloodGui.GuiContainerMod> {
	private World world;
	/**
	 * Assigned once from the container and read only by the button lambda, so the values a press
	 * sends never change during the screen's life.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	
	private static final HashMap guistate = EBBloodGui.guistate;
	
	public EBBloodGuiWindow(EBBloodGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Replaces the values the superclass constructor gave these two inherited fields with
		// zero.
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
		// Blending is turned on with a white, opaque base color so the textures draw with their
		// own alpha. It is turned off at the end so it does not persist into other rendering.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The bind and draw calls work in pairs, each draw using the texture most recently bound,
		// so their order must be kept. The book is first so it sits underneath. Example: with
		// field_147003_i at 300 and field_147009_r at 150, the element picture starts at (371,
		// 65).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/blood_stone.png"));
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/blood_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/blood_element.png"));
		// The Blood picture is 53 wide by 128 high, placed at offset (+71, -85).
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 53, 128, 53, 128);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is swallowed: func_71053_j is called on the client player and true is
		// returned without involving the superclass. Any other key goes to the superclass handler.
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
		// The lines align at x -162, use one color, and stand 18 apart vertically (-85, -67, -49).
		this.field_230712_o_.func_238421_b_(ms, "Class: Additional", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Blood", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Submission", -162, -49, -12829636);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Resets to false the flag that func_231158_b_ set to true, so the two calls act as a
		// pair.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The 30 by 20 button is placed at offset (+152, +86). On press it sends message id 0 with
		// x, y, z to the server before running the matching client-side action.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new EBBloodGui.ButtonPressedMessage(0, x, y, z));
			EBBloodGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

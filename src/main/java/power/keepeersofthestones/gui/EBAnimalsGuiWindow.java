/*
 * Client-only container screen for the Animals page: a book background with three pictures, three
 * fixed text lines and one ">" button. The constructor pulls x, y, z and the player from the
 * container. The button hands those values to the server in a ButtonPressedMessage with id 0 and
 * to EBAnimalsGui.handleButtonAction on the client, in that order. func_231158_b_ sets a flag on
 * the Minecraft instance to true when it adds the button, and func_231164_f_ sets it back to
 * false.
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
public class EBAnimalsGuiWindow extends ContainerScreen<EBAnimalsGui.GuiContainerMod> {
	private World world;
	/**
	 * Filled from the container once, then used only inside the button handler. A press therefore
	 * sends the values captured when the screen opened.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	
	private static final HashMap guistate = EBAnimalsGui.guistate;
	
	public EBAnimalsGuiWindow(EBAnimalsGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two inherited fields are overwritten with zero after the superclass constructor has
		// assigned them.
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
		// Drawing starts from a white, fully opaque color with blending on, so each texture's
		// alpha shows through. It ends by disabling blending so later rendering is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each texture bind directly precedes its draw, and moving a draw away from its bind would
		// paint the wrong image. The book goes down first and the rest overlay it. Example:
		// field_147003_i = 300 and field_147009_r = 150 put the master icon at (393, 41).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/animals_stone.png"));
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/animals_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/animals_element.png"));
		// The Animals picture is 53 by 128 at offset (+71, -85), below and slightly left of the
		// master icon at (+93, -109).
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 53, 128, 53, 128);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling func_71053_j on the client player and returning
		// true, so the superclass does not process it. Other keys are forwarded to the superclass.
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
		// Same x -162 and color for every line, with y stepping by 18 from -85 to -49.
		this.field_230712_o_.func_238421_b_(ms, "Class: Middle", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Animals", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Mobility", -162, -49, -12829636);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Returns the flag to false, matching the true set in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A 30 by 20 button at offset (+152, +86). Its handler sends id 0 plus x, y, z to the
		// server first and then performs the local action with the same arguments.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new EBAnimalsGui.ButtonPressedMessage(0, x, y, z));
			EBAnimalsGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

/*
 * Client-only container screen for the Air page: it draws a book background with three images,
 * prints three fixed label lines and adds one ">" button. The constructor copies x, y, z and the
 * player out of the container, and the button later uses them twice: once in a
 * ButtonPressedMessage with id 0 sent to the server, and once in a local call to
 * EBAirGui.handleButtonAction. func_231158_b_ turns a flag on the Minecraft instance on and
 * func_231164_f_ turns it off, so those two calls stay paired.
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
public class EBAirGuiWindow extends ContainerScreen<EBAirGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once, in the constructor, and read only by the button handler, so
	 * every press reports the values the screen was opened with.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	
	private static final HashMap guistate = EBAirGui.guistate;
	
	public EBAirGuiWindow(EBAirGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both inherited fields are zeroed after the superclass constructor has run, which
		// replaces whatever values it gave them.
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
		// The color is reset to opaque white and blending is enabled before any image is drawn, so
		// the images keep their own colors and transparency. Blending is switched off again at the
		// end so it does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each bind is followed by the draw that uses that texture, so the pairs must stay
		// together and in order. The book is drawn first so the smaller images land on top of it.
		// Example: with field_147003_i at 300 and field_147009_r at 150, the 512 by 256 book
		// starts at (56, 23).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/air_stone.png"));
		// Both 16-pixel icons share the row at -109, one at -104 across and the other at +93.
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/air_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("power:textures/screens/air_element.png"));
		// The Air picture is 61 wide by 128 high, placed at offset (+71, -85).
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 61, 128, 61, 128);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: func_71053_j is called on the client player and true is
		// returned, so the superclass never sees that key. Every other key is passed to the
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
		// All three lines share x -162 and the same color value, and each sits 18 below the one
		// before (-85, -67, -49).
		this.field_230712_o_.func_238421_b_(ms, "Class: Basic", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Air", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Soaring", -162, -49, -12829636);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets, so it is off once this screen goes away.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The 30 by 20 button sits at offset (+152, +86). Its handler first sends id 0 and the
		// saved x, y, z to the server, then runs the same action with the same id on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20, new StringTextComponent(">"), e -> {
			PowerMod.PACKET_HANDLER.sendToServer(new EBAirGui.ButtonPressedMessage(0, x, y, z));
			EBAirGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}

/*
 * Client screen for one book page: a large background image, two small icons, a tall element
 * image, three fixed label lines and a ">" button. The constructor stores the container's
 * coordinates and entity. When the button is pressed, its callback sends them in
 * ButtonPressedMessage id 0 to the server and then passes the same values to
 * EBSunGui.handleButtonAction locally. Key code 256 is swallowed before the superclass handles
 * keys.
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
 * Forge's client-only marker keeps this class on the client; server-side work is reached only
 * through the packet.
 */
@OnlyIn(Dist.CLIENT)
public class EBSunGuiWindow extends ContainerScreen<EBSunGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = EBSunGui.guistate;

	/**
	 * Copying the values here lets the button lambda use x, y, z and entity later; both size
	 * fields are set to zero.
	 */
	public EBSunGuiWindow(EBSunGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	 * The surrounding calls bracket the superclass: func_230446_a_ output is drawn first and
	 * func_230459_a_ output is drawn last, on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Full-white tint and default blending are set before any image is drawn; blending is
		// disabled once the last image is done.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The location given here applies to the draw right after it; every image follows the same
		// pairing.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		// The 512 by 256 image begins at -244, -127 and so ends at +268, +129 relative to
		// field_147003_i and field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0f, 0f, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/sun_stone.png"));
		// Both 16 by 16 icons use y -109; the x positions -104 and +93 put them 197 apart.
		this.func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0f, 0f, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/sun_master.png"));
		this.func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0f, 0f, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("power:textures/screens/sun_element.png"));
		// This image is 53 by 127, spanning x +71 to +124 and y -85 to +42.
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0f, 0f, 53, 127, 53, 127);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Returning true stops key code 256 from reaching the superclass; other keys are passed
		// on.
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
		// Three labels in a single colour at x -162, spaced 18 apart on y: -85, -67, -49.
		this.field_230712_o_.func_238421_b_(ms, "Class: Great, Unique", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Sun", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Healing", -162, -49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// The false here pairs with the true given to the same setter in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Passes true to the setter that func_231164_f_ later sets back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// A 30 by 20 button at +152, +86. It sends id 0 and the stored coordinates to the server,
		// then calls handleButtonAction locally with the same arguments.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20,
				new StringTextComponent(">"), e -> {
					PowerMod.PACKET_HANDLER.sendToServer(new EBSunGui.ButtonPressedMessage(0, x, y, z));
					EBSunGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}

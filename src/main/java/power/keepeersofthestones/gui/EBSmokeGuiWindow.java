/*
 * Client-only container screen that draws one page for the smoke element: a 512 by 256 book
 * texture, stone and master icons, an element picture and three text lines. When it is built, it
 * copies the world, the x, y, z and the player from the EBSmokeGui.GuiContainerMod container. The
 * position and player are later passed on by the one '>' button. Clicking it sends
 * ButtonPressedMessage id 0 to the server and also calls EBSmokeGui.handleButtonAction on this
 * side with the same values. func_231158_b_ turns a flag on and func_231164_f_ turns it off.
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
public class EBSmokeGuiWindow extends ContainerScreen<EBSmokeGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This shares the map object of EBSmokeGui.guistate rather than copying it, so its entries are
	 * common to both classes.
	 */
	private static final HashMap guistate = EBSmokeGui.guistate;
	public EBSmokeGuiWindow(EBSmokeGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are forced to 0 once the superclass constructor returns.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: func_230446_a_ runs first, the superclass pass runs in the middle,
		// and func_230459_a_ runs last.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// An opaque white tint and blending are set before the textures are bound, so their
		// transparent parts blend. Blending is switched off at the end so it does not affect what
		// is drawn afterward.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
			.func_110577_a(new ResourceLocation("power:textures/screens/book_of_elements_book.png"));
		// Positions are relative to field_147003_i and field_147009_r. For example, the book's
		// corner is at -244, -127, and it is drawn 512 by 256.
		func_238463_a_(ms, this.field_147003_i - 244, this.field_147009_r - 127, 0, 0, 512, 256, 512, 256);
		Minecraft.func_71410_x().func_110434_K()
			.func_110577_a(new ResourceLocation("power:textures/screens/smoke_stone.png"));
		// The stone icon is at -104 and the master icon at +93, both on row -109, and each is 16
		// by 16.
		func_238463_a_(ms, this.field_147003_i - 104, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
			.func_110577_a(new ResourceLocation("power:textures/screens/smoke_master.png"));
		func_238463_a_(ms, this.field_147003_i + 93, this.field_147009_r - 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
			.func_110577_a(new ResourceLocation("power:textures/screens/smoke_element.png"));
		// The smoke picture is 53 by 128 and starts at +71 across and -85 down.
		func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r - 85, 0, 0, 53, 128, 53, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// For key code 256 the player's func_71053_j is called and true is returned, so the
		// superclass is skipped for that key.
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
		// The three lines are aligned at x -162, spaced 18 apart from y -85 to -49, and all use
		// colour value -12829636.
		this.field_230712_o_.func_238421_b_(ms, "Class: Additional", -162, -85, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Element: Smoke", -162, -67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Force: Dispersion", -162, -49, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set in func_231158_b_. Keep the two calls paired so the flag is not
		// left on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This flag is turned on here and turned off again in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The '>' button is 30 by 20 at +152, +86 from the anchor. Its handler reads the x, y, z
		// and player copied in the constructor.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 86, 30, 20,
				new StringTextComponent(">"), e -> {
					// The server is sent id 0, and the same id is then handled here, so one press
					// drives both sides.
					PowerMod.PACKET_HANDLER.sendToServer(new EBSmokeGui.ButtonPressedMessage(0, x, y, z));
					EBSmokeGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}

/*
 * Lets a player store up to three positions and jump back to them from a screen. The constructor
 * registers the container type, screen and button message through ContainerGui. It keeps the type
 * in a static field that GuiContainerMod reads whenever a container is built. A press reaches
 * handleButtonAction on the server, which reads and writes the player's variables capability and
 * then syncs it.
 */
package power.keepeersofthestones.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.PowerModVariables;

/**
 * The checkpoint screen: its container, and its buttons: 0 to 2 take the player back to checkpoint
 * 1 to 3, 3 to 5 set checkpoint 1 to 3 where the player stands.
 */
@PowerModElements.ModElement.Tag
public class CheckPointTPGui extends PowerModElements.ModElement {
	public static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Null until the constructor runs. GuiContainerMod hands it to its superclass, so this element
	 * must be constructed before any container of this screen is made.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public CheckPointTPGui(PowerModElements instance) {
		super(instance, 1237);
		containerType = ContainerGui.register(elements, "check_point_tp", GuiContainerMod::new, () -> CheckPointTPGuiWindow::new,
				ButtonPressedMessage.class, ButtonPressedMessage::new, CheckPointTPGui::handleButtonAction);
	}

	public static class GuiContainerMod extends ContainerGui.GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ContainerGui.ButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}
	}

	/** On the server side: a checkpoint that was never set takes the player nowhere. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (entity.field_70170_p.field_72995_K)
			return;
		// Falls back to a new PlayerVariables when the capability is absent, so the code below
		// never sees null.
		PowerModVariables.PlayerVariables v = entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables());
		// Read once, before the branches. For example, standing at 10.5, 64.0, -3.2 and pressing 4
		// stores exactly those doubles as checkpoint 2.
		double px = entity.func_226277_ct_(), py = entity.func_226278_cu_(), pz = entity.func_226281_cx_();
		// The ifs are independent, but each id matches at most one of them. An id outside 0 to 5
		// changes nothing and still reaches the sync.
		if (buttonID == 0 && v.checkpoint_1)
			entity.func_70634_a(v.checkpoint_1_x, v.checkpoint_1_y, v.checkpoint_1_z);
		if (buttonID == 1 && v.checkpoint_2)
			entity.func_70634_a(v.checkpoint_2_x, v.checkpoint_2_y, v.checkpoint_2_z);
		if (buttonID == 2 && v.checkpoint_3)
			entity.func_70634_a(v.checkpoint_3_x, v.checkpoint_3_y, v.checkpoint_3_z);
		if (buttonID == 3) {
			v.checkpoint_1 = true;
			v.checkpoint_1_x = px;
			v.checkpoint_1_y = py;
			v.checkpoint_1_z = pz;
		}
		if (buttonID == 4) {
			v.checkpoint_2 = true;
			v.checkpoint_2_x = px;
			v.checkpoint_2_y = py;
			v.checkpoint_2_z = pz;
		}
		if (buttonID == 5) {
			v.checkpoint_3 = true;
			v.checkpoint_3_x = px;
			v.checkpoint_3_y = py;
			v.checkpoint_3_z = pz;
		}
		v.syncPlayerVariables(entity);
	}
}

/*
 * Registers the Time page as a container type, with its screen, its button message and its
 * handler, and keeps the type in a static field. Each GuiContainerMod built later reads that
 * field, and the handler receives a pressed button's ID and position from its message.
 */
package power.keepeersofthestones.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

import power.keepeersofthestones.PowerModElements;

/**
 * The elements book's Time page: its container, and its ">" button (action 0),
 * which opens the next page, Golden Dust.
 */
@PowerModElements.ModElement.Tag
public class EBTimeGui extends PowerModElements.ModElement {
	public static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Stays null until this element's constructor runs; GuiContainerMod reads it on every build,
	 * so registration must come first.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public EBTimeGui(PowerModElements instance) {
		super(instance, 1235);
		containerType = ContainerGui.register(elements, "eb_time", GuiContainerMod::new, () -> EBTimeGuiWindow::new, ButtonPressedMessage.class,
				ButtonPressedMessage::new, EBTimeGui::handleButtonAction);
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

		/**
		 * Decodes a message from a packet buffer; register is given this constructor as the
		 * decoder.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}
	}

	/**
	 * Buttons other than 0 do nothing; the position from the message is reused as is, so Golden
	 * Dust opens where Time did.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			ContainerGui.open(entity, EBGoldenDustGui.containerType, new BlockPos(x, y, z));
	}
}

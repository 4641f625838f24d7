/*
 * Registers the Golden Dust page's container type with ContainerGui when the element is built and
 * keeps it in a static field that every GuiContainerMod reads. Null is passed in place of a
 * message class, decoder and handler, so no button message is registered for this page.
 */
package power.keepeersofthestones.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

import power.keepeersofthestones.PowerModElements;

/**
 * The elements book's Golden Dust page, its last: its container; the page has no button.
 */
@PowerModElements.ModElement.Tag
public class EBGoldenDustGui extends PowerModElements.ModElement {
	public static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Stays null until the constructor assigns the value returned by ContainerGui.register.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public EBGoldenDustGui(PowerModElements instance) {
		super(instance, 1236);
		containerType = ContainerGui.register(elements, "eb_golden_dust", GuiContainerMod::new, () -> EBGoldenDustGuiWindow::new, null, null, null);
	}

	public static class GuiContainerMod extends ContainerGui.GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			// Reads containerType when it runs, so the element's constructor has to run first or
			// null is passed up.
			super(containerType, id, inv, extraData);
		}
	}
}

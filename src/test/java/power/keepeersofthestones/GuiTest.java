/*
 * Tests the mod's screens by acting on the server player and then reading the one client's open
 * screen and container. use() equips a power item and right-clicks it in the air, press() clicks a
 * labelled button, and assertStaysOpen ticks the server and checks that the screen stayed and both
 * sides still agree on the container type. The book tests turn every element page and check the
 * textures a frame binds. The checkpoint tests store spots with the second button of each number,
 * teleport with the first one, and check that stored spots survive a logout.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static power.keepeersofthestones.PowerModTest.variables;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import power.keepeersofthestones.gui.*;

class GuiTest {
	/**
	 * Taken once when the class loads, and every helper reads the screen and the client player
	 * from this one instance.
	 */
	static final Minecraft CLIENT = Minecraft.func_71410_x();

	/** The player moves to the position and uses the mod's item in its main hand. */
	static ServerPlayerEntity use(String item, ServerPlayerEntity player, double x, double y, double z) {
		// The position is set before the item is used because the container records where it was
		// opened, so 3.5, 64, -2.5 becomes the block position 3, 64, -3.
		player.func_70107_b(x, y, z);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("power", item))));
		// The stack is read back from the main hand so that the use acts on exactly the stack just
		// equipped.
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184586_b(Hand.MAIN_HAND), Hand.MAIN_HAND);
		return player;
	}

	/** Presses the n-th button with this label on the client's screen. */
	static void press(String label, int n) {
		// Buttons are filtered by label in screen order and n picks among equal labels, so
		// press("1", 1) clicks the second button labelled 1. get throws when fewer buttons carry
		// that label.
		CLIENT.field_71462_r.getButtons().stream().filter(b -> b.func_230458_i_().getString().equals(label)).collect(Collectors.toList()).get(n).func_230930_b_();
	}

	/** The screen stays open over 20 server ticks, on both sides. */
	static void assertStaysOpen(ServerPlayerEntity player) {
		// Only the screen's class is kept, so a screen rebuilt as the same kind still counts as
		// staying open.
		Class<?> screen = CLIENT.field_71462_r.getClass();
		for (int i = 0; i < 20; i++)
			player.field_71133_b.tick();
		assertSame(screen, CLIENT.field_71462_r.getClass());
		// The server player's open container and the client's must have the same type, which shows
		// both sides agree on what is open.
		assertSame(player.field_71070_bA.getType(), ((ContainerGui.GuiContainer) CLIENT.field_71439_g.field_71070_bA).getType());
	}

	static List<Double> pos(Entity entity) {
		return List.of(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}

	@Test
	void usingTheBookOpensTheAirPageWithEveryTextureItBinds() {
		assertStaysOpen(use("book_of_elements", MinecraftServer.start().login("Reader"), 3.5, 64, -2.5));
		assertTrue(CLIENT.field_71462_r instanceof EBAirGuiWindow);
		EBAirGui.GuiContainerMod container = (EBAirGui.GuiContainerMod) CLIENT.field_71439_g.field_71070_bA;
		// The container keeps the floored block position of the spot where the book was used.
		assertEquals(List.of(3, 64, -3), List.of(container.x, container.y, container.z));
		assertSame(CLIENT.field_71439_g, container.entity);
		// Counting first lets the slice taken after one frame hold only the textures that frame
		// bound.
		int before = CLIENT.func_110434_K().getBound().size();
		CLIENT.renderFrame();
		List<ResourceLocation> bound = CLIENT.func_110434_K().getBound().subList(before, CLIENT.func_110434_K().getBound().size());
		// The frame binds four textures, the air element image among them, and every bound texture
		// must actually be loaded.
		assertEquals(4, bound.size());
		assertTrue(bound.contains(new ResourceLocation("power:textures/screens/air_element.png")));
		bound.forEach(texture -> assertTrue(CLIENT.func_110434_K().isLoaded(texture), texture.toString()));
	}

	@Test
	void theNextPageButtonTurnsThePagesInTheBooksOrderAndEscapeCloses() {
		ServerPlayerEntity player = use("book_of_elements", MinecraftServer.start().login("Turner"), 0, 64, 0);
		List<Class<?>> pages = List.of(EBAirGuiWindow.class, EBEarthGuiWindow.class, EBFireGuiWindow.class, EBWaterGuiWindow.class,
				EBAnimalsGuiWindow.class, EBEnergyGuiWindow.class, EBGreeneryGuiWindow.class, EBLightGuiWindow.class, EBMetalGuiWindow.class,
				EBShadowGuiWindow.class, EBSpiritGuiWindow.class, EBTechnologyGuiWindow.class, EBAmberGuiWindow.class, EBBloodGuiWindow.class,
				EBBlueFlameGuiWindow.class, EBCrystalGuiWindow.class, EBExplosionGuiWindow.class, EBFormGuiWindow.class, EBGravityGuiWindow.class,
				EBIceGuiWindow.class, EBLightningGuiWindow.class, EBMagnetGuiWindow.class, EBMercuryGuiWindow.class, EBMindGuiWindow.class,
				EBMistGuiWindow.class, EBPoisonGuiWindow.class, EBRainGuiWindow.class, EBSandGuiWindow.class, EBSmokeGuiWindow.class,
				EBTeleportationGuiWindow.class, EBTornadoGuiWindow.class, EBCreationGuiWindow.class, EBDestructionGuiWindow.class,
				EBSpaceGuiWindow.class, EBSunGuiWindow.class, EBTimeGuiWindow.class, EBGoldenDustGuiWindow.class);
		// The loop starts at index 1 because the book opens on the air page, and each press of the
		// first > button must open the next class in this list.
		for (int i = 1; i < pages.size(); i++) {
			press(">", 0);
			assertEquals(pages.get(i), CLIENT.field_71462_r.getClass());
			assertSame(player.field_71070_bA.getType(), ((ContainerGui.GuiContainer) CLIENT.field_71439_g.field_71070_bA).getType());
		}
		// The last page has no buttons at all, so it cannot be turned any further.
		assertTrue(CLIENT.field_71462_r.getButtons().isEmpty());
		// The key press must close the screen on the client and the container on the server.
		CLIENT.field_195559_v.keyPressed(256);
		assertNull(CLIENT.field_71462_r);
		assertNull(player.field_71070_bA);
	}

	@Test
	void checkpointTwoTakesThePlayerBackThereAndLeavesTheOthers() {
		ServerPlayerEntity player = use("check_point_tp", MinecraftServer.start().login("Walker"), 1.5, 64, 1.5);
		assertStaysOpen(player);
		// The second button labelled 1 stores 1.5, 64, 1.5, and after the move the second button
		// labelled 2 stores 10.5, 70, 20.5.
		press("1", 1);
		player.func_70107_b(10.5, 70, 20.5);
		press("2", 1);
		player.func_70107_b(-50, 64, 0);
		// From far away, the first button labelled 2 must bring the player back to the stored spot
		// on both sides, and the stored x must also reach the client's copy of the variables.
		press("2", 0);
		assertEquals(List.of(10.5, 70.0, 20.5), pos(player));
		assertEquals(List.of(10.5, 70.0, 20.5), pos(CLIENT.field_71439_g));
		assertEquals(10.5, variables(CLIENT.field_71439_g).checkpoint_2_x, "synced");
		press("1", 0);
		assertEquals(List.of(1.5, 64.0, 1.5), pos(player));
		// Checkpoint 3 was never stored, so its flag stays false.
		assertFalse(variables(player).checkpoint_3);
	}

	@Test
	void aCheckpointNeverSetLeavesThePlayerWhereItIs() {
		ServerPlayerEntity player = use("check_point_tp", MinecraftServer.start().login("Stayer"), 5.5, 64, 5.5);
		// With nothing stored, none of the three go buttons may move the player from 5.5, 64, 5.5.
		for (String checkpoint : new String[]{"1", "2", "3"})
			press(checkpoint, 0);
		assertEquals(List.of(5.5, 64.0, 5.5), pos(player));
	}

	@Test
	void checkpointsSurviveThePlayersSaveAndLoad() {
		ServerPlayerEntity player = use("check_point_tp", MinecraftServer.start().login("Saver"), 7.5, 80, -7.5);
		press("3", 1);
		// Logging back in under the same name gives a new player object, so the stored checkpoint
		// 3 has to come from the player's saved data.
		player.field_71133_b.logout(player);
		ServerPlayerEntity again = use("check_point_tp", player.field_71133_b.login("Saver"), 0, 64, 0);
		press("3", 0);
		assertEquals(List.of(7.5, 80.0, -7.5), pos(again));
	}
}

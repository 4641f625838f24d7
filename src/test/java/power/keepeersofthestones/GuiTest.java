package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import power.keepeersofthestones.gui.*;

class GuiTest {
	static final Minecraft CLIENT = Minecraft.func_71410_x();

	/** A player logs in, moves to the position and uses the mod's item in its main hand. */
	static ServerPlayerEntity use(String item, String name, double x, double y, double z) {
		ServerPlayerEntity player = MinecraftServer.start().login(name);
		player.func_70107_b(x, y, z);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("power", item))));
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184586_b(Hand.MAIN_HAND), Hand.MAIN_HAND);
		return player;
	}

	/** Presses the n-th button with this label on the client's screen. */
	static void press(String label, int n) {
		CLIENT.field_71462_r.getButtons().stream().filter(b -> b.func_230458_i_().getString().equals(label)).collect(Collectors.toList()).get(n).func_230930_b_();
	}

	@Test
	void usingTheBookOpensTheAirPageWithEveryTextureItBinds() {
		use("book_of_elements", "Reader", 3.5, 64, -2.5);
		assertTrue(CLIENT.field_71462_r instanceof EBAirGuiWindow);
		EBAirGui.GuiContainerMod container = (EBAirGui.GuiContainerMod) CLIENT.field_71439_g.field_71070_bA;
		assertEquals(List.of(3, 64, -3), List.of(container.x, container.y, container.z));
		assertSame(CLIENT.field_71439_g, container.entity);
		int before = CLIENT.func_110434_K().getBound().size();
		CLIENT.renderFrame();
		List<ResourceLocation> bound = CLIENT.func_110434_K().getBound().subList(before, CLIENT.func_110434_K().getBound().size());
		assertEquals(4, bound.size());
		assertTrue(bound.contains(new ResourceLocation("power:textures/screens/air_element.png")));
		bound.forEach(texture -> assertTrue(CLIENT.func_110434_K().isLoaded(texture), texture.toString()));
	}

	@Test
	void theNextPageButtonTurnsThePagesInTheBooksOrderAndEscapeCloses() {
		ServerPlayerEntity player = use("book_of_elements", "Turner", 0, 64, 0);
		List<Class<?>> pages = List.of(EBAirGuiWindow.class, EBEarthGuiWindow.class, EBFireGuiWindow.class, EBWaterGuiWindow.class,
				EBAnimalsGuiWindow.class, EBEnergyGuiWindow.class, EBGreeneryGuiWindow.class, EBLightGuiWindow.class, EBMetalGuiWindow.class,
				EBShadowGuiWindow.class, EBSpiritGuiWindow.class, EBTechnologyGuiWindow.class, EBAmberGuiWindow.class, EBBloodGuiWindow.class,
				EBBlueFlameGuiWindow.class, EBCrystalGuiWindow.class, EBExplosionGuiWindow.class, EBFormGuiWindow.class, EBGravityGuiWindow.class,
				EBIceGuiWindow.class, EBLightningGuiWindow.class, EBMagnetGuiWindow.class, EBMercuryGuiWindow.class, EBMindGuiWindow.class,
				EBMistGuiWindow.class, EBPoisonGuiWindow.class, EBRainGuiWindow.class, EBSandGuiWindow.class, EBSmokeGuiWindow.class,
				EBTeleportationGuiWindow.class, EBTornadoGuiWindow.class, EBCreationGuiWindow.class, EBDestructionGuiWindow.class,
				EBSpaceGuiWindow.class, EBSunGuiWindow.class, EBTimeGuiWindow.class, EBGoldenDustGuiWindow.class);
		for (int i = 1; i < pages.size(); i++) {
			press(">", 0);
			assertEquals(pages.get(i), CLIENT.field_71462_r.getClass());
			assertSame(player.field_71070_bA.getType(), ((ContainerGui.GuiContainer) CLIENT.field_71439_g.field_71070_bA).getType());
		}
		assertTrue(CLIENT.field_71462_r.getButtons().isEmpty());
		CLIENT.field_195559_v.keyPressed(256);
		assertNull(CLIENT.field_71462_r);
		assertNull(player.field_71070_bA);
	}
}

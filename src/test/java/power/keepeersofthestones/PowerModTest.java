/*
 * JUnit tests of what the mod registers and of its per-player data, each test starting its own
 * server with MinecraftServer.start(). The variables helper, which StonesTest also imports, reads
 * PowerModVariables.PlayerVariables through PLAYER_VARIABLES_CAPABILITY. Tests write fields on the
 * server player's copy and then compare them with the copy on
 * Minecraft.func_71410_x().field_71439_g. The sync tests follow one order: change server fields,
 * then trigger a sync, a login, a respawn or a change of world, then read the other side.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInMain;
import net.minecraftforge.registries.ForgeRegistries;
import power.keepeersofthestones.block.EnergyBlockBlock;
import power.keepeersofthestones.world.GettingStonesWhenEnteringTheGameGameRule;
import power.keepeersofthestones.world.dimension.DinoeraDimension;

class PowerModTest {
	/**
	 * Returns null when the entity lacks the capability (orElse(null)), so a test then fails with
	 * a NullPointerException on the first field read rather than with an assertion message.
	 */
	static PowerModVariables.PlayerVariables variables(net.minecraft.entity.Entity player) {
		return player.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void theExampleStartPrintsWhatTheModRegistered() {
		// System.out is replaced by a buffer only while main runs and is restored in finally, so
		// the output is captured even if main throws, and later tests print normally.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			StandInMain.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("Block registered by mods: ") && text.contains("Item registered by mods: "), text);
		// Counts occurrences: a limit of -1 keeps trailing empty pieces, so text holding the id
		// twice splits into 3 pieces and 3 - 1 = 2, even when the id ends the text.
		assertEquals(2, text.split("power:energy_block", -1).length - 1, "the block and its item: " + text);
		for (String sound : new String[]{"raptor.hurt", "raptor.dead", "tyrannosaurus_rex.hurt", "tyrannosaurus_rex.dead"})
			assertTrue(text.contains("power:" + sound), sound);
		// The rule has to appear in exactly this form, with its category and the value true.
		assertTrue(text.contains("gettingStonesWhenEnteringTheGame (PLAYER) = true"), text);
	}

	@Test
	void theEnergyBlockDropsItselfWhenNoLootTableDropsAnything() {
		ServerWorld world = MinecraftServer.start().func_241755_D_();
		BlockPos pos = new BlockPos(1, 64, 1);
		world.func_175656_a(pos, EnergyBlockBlock.block.func_176223_P());
		assertTrue(world.func_175655_b(pos, true));
		// Gathers every ItemEntity in the world after the break; the size check allows exactly
		// one, so any second drop fails it.
		List<ItemEntity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
		assertEquals(1, drops.size());
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("power:energy_block")), drops.get(0).func_92059_d().func_77973_b());
		assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
		assertTrue(world.func_175623_d(pos));
	}

	@Test
	void theStoneRuleIsAPlayerRuleOnInANewWorld() {
		GameRules.RuleKey<GameRules.BooleanValue> rule = GettingStonesWhenEnteringTheGameGameRule.gamerule;
		assertEquals(GameRules.Category.PLAYER, rule.func_234911_b_());
		assertTrue(MinecraftServer.start().func_241755_D_().func_82736_K().func_223586_b(rule));
	}

	@Test
	void playerVariablesReachTheClientAndSurviveSaveAndLoad() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Alex");
		PowerModVariables.PlayerVariables onServer = variables(player);
		onServer.power_level = 2.5;
		onServer.fog = true;
		// The client copy must still read 0 here, so the reading of 2.5 after syncPlayerVariables
		// shows that the sync call, not the field write, carried the value.
		assertEquals(0, variables(Minecraft.func_71410_x().field_71439_g).power_level);
		onServer.syncPlayerVariables(player);
		assertEquals(2.5, variables(Minecraft.func_71410_x().field_71439_g).power_level);
		assertTrue(variables(Minecraft.func_71410_x().field_71439_g).fog);

		// A logout and a new login under the same name must give back the 2.5 and the fog flag
		// that were set before.
		server.logout(player);
		ServerPlayerEntity again = server.login("Alex");
		assertEquals(2.5, variables(again).power_level);
		assertTrue(variables(again).fog);
		assertEquals(2.5, variables(Minecraft.func_71410_x().field_71439_g).power_level, "synced at login");
	}

	@Test
	void playerVariablesAreKeptOnRespawn() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Steve");
		variables(player).active = true;
		ServerPlayerEntity respawned = server.respawn(player);
		assertTrue(variables(respawned).active);
	}

	@Test
	void playerVariablesReachTheNewClientPlayerAfterARespawnAndAChangeOfWorld() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Sam");
		// Set on the server with no sync call, so the client reading 3 after the respawn depends
		// on the respawn path passing the value on.
		variables(player).power_level = 3;
		player = server.respawn(player);
		assertEquals(3, variables(Minecraft.func_71410_x().field_71439_g).power_level, "after the respawn");
		// portalSpawn gets block position (3, 64, 0); from the x of 2.5 set on the next line,
		// move(1, 0, 0) ends at 3.5, inside that block's column 3 <= x < 4.
		DinoeraDimension.portal.portalSpawn(server.func_241755_D_(), new BlockPos(3, 64, 0));
		player.func_70107_b(2.5, 64, 0.5);
		player.move(1, 0, 0);
		// assertSame, not equals: the world of getConnectionPlayer must be the very instance the
		// server holds for DinoeraDimension.type.
		assertSame(server.func_71218_a(DinoeraDimension.type), Minecraft.func_71410_x().getConnectionPlayer().field_70170_p);
		assertEquals(3, variables(Minecraft.func_71410_x().field_71439_g).power_level, "in the other world");
	}
}

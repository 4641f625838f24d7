/*
 * Tests the fire and explosion stones. It checks how a player gets one, through the choosestone
 * command or the first-login game rule. It checks what using one gives by power level and which
 * conditions refuse it, and what the FireUse, ExplosionUse, FogStart and FogEnd procedures do to a
 * server player and to the client copy. The stones helpers count stone stacks, entity builds the
 * dependency map the procedures read, and use runs a set-up step on a fresh login before using the
 * held stone.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static power.keepeersofthestones.PowerModTest.variables;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraftforge.common.util.FakePlayerFactory;
import power.keepeersofthestones.item.EnergiumIngotItem;
import power.keepeersofthestones.item.ExplosionStoneItem;
import power.keepeersofthestones.item.FireStoneItem;
import power.keepeersofthestones.potion.ExplosionMasterPotionEffect;
import power.keepeersofthestones.potion.FireMasterPotionEffect;
import power.keepeersofthestones.potion.RechargeExplosionStonePotionEffect;
import power.keepeersofthestones.potion.RechargeFireStonePotionEffect;
import power.keepeersofthestones.procedures.ExplosionUseProcedure;
import power.keepeersofthestones.procedures.FireUseProcedure;
import power.keepeersofthestones.procedures.FogEndProcedure;
import power.keepeersofthestones.procedures.FogStartProcedure;
import power.keepeersofthestones.world.GettingStonesWhenEnteringTheGameGameRule;

class StonesTest {
	static long stones(PlayerEntity player) {
		return stones(player.field_71071_by.field_70462_a);
	}

	/**
	 * Counts stacks, not items: a stack of 3 fire stones counts as 1, and empty or other stacks
	 * count as 0.
	 */
	static long stones(List<ItemStack> stacks) {
		return stacks.stream().filter(s -> s.func_77973_b() == FireStoneItem.block || s.func_77973_b() == ExplosionStoneItem.block).count();
	}

	static Map<String, Object> entity(Object entity) {
		// Procedures read their inputs from a map under keys such as "entity"; the FireUse call
		// with an empty map in theUseProceduresGiveTheEffectAndTheBatteryOrTheGoldenDust shows the
		// warning when the key is missing.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		return dependencies;
	}

	@Test
	void choosestoneGivesTheTypingPlayerOrTheConsolesFakePlayerOneStone() {
		MinecraftServer server = MinecraftServer.start();
		// Same call with false as in aFirstLoginGivesAStoneOnlyWhileTheRuleIsOn, so the login
		// below gives no stone and the expected 1 comes from the command alone.
		server.func_200252_aR().func_223585_a(GettingStonesWhenEnteringTheGameGameRule.gamerule).func_223570_a(false, server);
		ServerPlayerEntity player = server.login("Typer");
		// A player types the command with the leading slash; the console run below has none.
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/choosestone");
		assertEquals(1, stones(player));
		server.func_195571_aL().func_197059_a(server.func_195573_aM(), "choosestone");
		// The console has no player, so the stone is expected on the player
		// FakePlayerFactory.getMinecraft returns for that world.
		assertEquals(1, stones(FakePlayerFactory.getMinecraft(server.func_241755_D_())));
	}

	@Test
	void aStoneForAPlayerWithNoRoomLeftDropsAtItsFeet() {
		MinecraftServer server = MinecraftServer.start();
		server.func_200252_aR().func_223585_a(GettingStonesWhenEnteringTheGameGameRule.gamerule).func_223570_a(false, server);
		ServerPlayerEntity player = server.login("Hoarder");
		// Every main-inventory slot is filled with an energium ingot stack, so no slot is free for
		// the stone.
		player.field_71071_by.field_70462_a.replaceAll(s -> new ItemStack(EnergiumIngotItem.block));
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/choosestone");
		// Exactly one ItemEntity must hold a stone; stones on its one-element list is 1 only then.
		assertEquals(1, player.field_70170_p.getEntities().stream()
				.filter(e -> e instanceof ItemEntity && stones(List.of(((ItemEntity) e).func_92059_d())) == 1).count());
	}

	@Test
	void aFirstLoginGivesAStoneOnlyWhileTheRuleIsOn() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity first = server.login("Newcomer");
		assertEquals(1, stones(first));
		// Emptying the inventory before logout means a 0 after the second login shows no new stone
		// was given, not that the first one was kept.
		first.field_71071_by.field_70462_a.replaceAll(s -> ItemStack.field_190927_a);
		server.logout(first);
		assertEquals(0, stones(server.login("Newcomer")));

		// With the rule off, even a name that never logged in gets no stone.
		server.func_200252_aR().func_223585_a(GettingStonesWhenEnteringTheGameGameRule.gamerule).func_223570_a(false, server);
		assertEquals(0, stones(server.login("Latecomer")));
	}

	@Test
	void theStonesGiveTheirMasterEffectByPowerLevelUnlessRefused() {
		check(FireStoneItem.block, FireMasterPotionEffect.potion, RechargeFireStonePotionEffect.potion);
		check(ExplosionStoneItem.block, ExplosionMasterPotionEffect.potion, RechargeExplosionStonePotionEffect.potion);
	}

	private void check(Item stone, Effect master, Effect recharge) {
		MinecraftServer server = MinecraftServer.start();
		// Paired by index with ticks, the expected func_76459_b: 0 gives 12000, 2 gives 18000, 2.5
		// gives 12000, 3 and 4 give 24000. Level 2.5 shares the value of 0, not of 2.
		double[] levels = {0, 2, 2.5, 3, 4};
		int[] ticks = {12000, 18000, 12000, 24000, 24000};
		for (int i = 0; i < levels.length; i++) {
			double level = levels[i];
			// Copied into level because a lambda can capture only effectively final locals, and i
			// changes.
			assertEquals(ticks[i], use(server, stone, p -> variables(p).power_level = level).func_70660_b(master).func_76459_b(), "level " + level);
		}
		// Every method called on this proxy returns the Integer 2; a method whose return type
		// cannot take an Integer, such as float, would throw ClassCastException when called.
		IArmorMaterial material = (IArmorMaterial) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IArmorMaterial.class}, (o, m, a) -> 2);
		// Three refusals, each on a fresh use: a helmet of that material, the recharge effect for
		// 100 ticks, and active set to true must each leave no master effect.
		assertFalse(use(server, stone, p -> p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(new ArmorItem(material, EquipmentSlotType.HEAD, new Item.Properties())))).func_70644_a(master));
		assertFalse(use(server, stone, p -> p.func_195064_c(new EffectInstance(recharge, 100, 0))).func_70644_a(master));
		assertFalse(use(server, stone, p -> variables(p).active = true).func_70644_a(master));
	}

	private static ServerPlayerEntity use(MinecraftServer server, Item stone, Consumer<ServerPlayerEntity> setUp) {
		ServerPlayerEntity player = server.login("User");
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(stone));
		// setUp runs after the stone is equipped and before the use, so its changes are in place
		// when the use is handled; a setUp that filled the main hand would replace the stone.
		setUp.accept(player);
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
		return player;
	}

	@Test
	void theUseProceduresGiveTheEffectAndTheBatteryOrTheGoldenDust() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Caster");
		FireUseProcedure.executeProcedure(entity(player));
		assertEquals(6000, player.func_70660_b(FireMasterPotionEffect.potion).func_76459_b());
		assertEquals(1, player.func_70660_b(FireMasterPotionEffect.potion).func_76458_c());
		// The battery flag must reach the copy on Minecraft.func_71410_x().field_71439_g, not only
		// the server copy.
		assertTrue(variables(Minecraft.func_71410_x().field_71439_g).battery);

		variables(player).golden_dust = true;
		ExplosionUseProcedure.executeProcedure(entity(player));
		assertEquals(1, player.func_70660_b(ExplosionMasterPotionEffect.potion).func_76458_c());
		// With golden_dust true, the executed list must hold exactly this one give command text.
		assertEquals(List.of("give @s power:pinch_of_golden_dust{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}]}"), server.func_195571_aL().getExecuted());

		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) PowerMod.LOGGER;
		// Collects the formatted message of every event the logger hands to it.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, null) {
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		Level level = logger.getLevel();
		// log4j does not deliver events to an appender that is not started, so start comes before
		// addAppender.
		appender.start();
		logger.addAppender(appender);
		// WARN lets the warning through whatever level the logger had; the saved level is restored
		// and the appender removed in finally, so later tests see neither change.
		logger.setLevel(Level.WARN);
		try {
			FireUseProcedure.executeProcedure(new HashMap<>());
		} finally {
			logger.setLevel(level);
			logger.removeAppender(appender);
		}
		assertEquals(List.of("Failed to load dependency entity for procedure FireUse!"), warnings);
		// Still 1 from the golden dust give: the FireUse call without an entity adds no command.
		assertEquals(1, server.func_195571_aL().getExecuted().size());
	}

	@Test
	void fogStartAndEndReachTheClientPlayer() {
		ServerPlayerEntity player = MinecraftServer.start().login("Misty");
		FogStartProcedure.executeProcedure(entity(player));
		// Both the server copy and the client copy must turn on, and after FogEndProcedure both
		// must be off.
		assertTrue(variables(player).fog && variables(Minecraft.func_71410_x().field_71439_g).fog);
		FogEndProcedure.executeProcedure(entity(player));
		assertFalse(variables(player).fog || variables(Minecraft.func_71410_x().field_71439_g).fog);
	}
}

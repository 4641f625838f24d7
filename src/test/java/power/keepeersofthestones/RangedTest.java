/*
 * Tests the mod's ranged items, where each entry in NAMES pairs the item power:<name> with the
 * entity type power:projectile_<name>. item and projectile look both up in the Forge registries.
 * shoot runs one use and release on a player and then searches that player's world for the
 * projectile. The tests cover the renderer bound for each projectile and the flight direction,
 * stack and cooldown after a shot. They also cover damage and effects on a hit mob and what a shot
 * leaves behind on a block.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import power.keepeersofthestones.block.MoonStonesBlockBlock;
import power.keepeersofthestones.entity.RaptorEntity;
import power.keepeersofthestones.entity.TornadoEntityEntity;

class RangedTest {
	/**
	 * Order matters: aProjectileThatHitsABlockRunsItsBlockProcedureAndLeavesTheGround gives name i
	 * the block at x = 2i and checks results at fixed x, so reordering or inserting names breaks
	 * that test.
	 */
	static final String[] NAMES = {"amber_streaks", "blue_fireball", "destruction_sphere", "disco_ball", "energy_sphere", "golden_crossbow", "golden_sphere", "magic_fireball",
			"moon_stones", "shuriken", "smoke_screen", "time_dilation", "tornado_create", "toxic_cloud", "ectoplasm_attack", "electromagnetic_pulse", "explosive_flow",
			"firebird_feather", "mass_infection", "megawatt", "mental_attack", "mercury_ball"};

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("power", name));
	}

	static EntityType<?> projectile(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("power", "projectile_" + name));
	}

	/** The player holds the item in use for two ticks, lets go, and the shot projectile (or null) is returned. */
	static Entity shoot(MinecraftServer server, PlayerEntity player, String name) {
		ItemStack stack = new ItemStack(item(name));
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		// A server player uses the stack through field_71134_c.func_187250_a; any other player,
		// such as the client player in the cooldown test, goes through the stack's own
		// func_77957_a.
		if (player instanceof ServerPlayerEntity)
			((ServerPlayerEntity) player).field_71134_c.func_187250_a(player, player.field_70170_p, stack, Hand.MAIN_HAND);
		else
			stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		server.tick();
		server.tick();
		player.func_184597_cx();
		// Only the first entity of the projectile type is returned. Every test shoots each name at
		// most once per server, so that entity is the shot just made, and null means none was
		// spawned in that world.
		return player.field_70170_p.getEntities().stream().filter(e -> e.func_200600_R() == projectile(name)).findFirst().orElse(null);
	}

	@Test
	void eachRangedItemHasItsProjectileTypeDrawnAsTheItemBySpriteRendererBoundAtClientSetup() {
		ServerWorld world = MinecraftServer.start().func_241755_D_();
		for (String name : NAMES) {
			assertNotNull(item(name), name);
			Entity projectile = projectile(name).func_200721_a(world);
			// The renderer bound for a fresh projectile must be a SpriteRenderer, and the item
			// reached through IRendersAsItem must be the name's own item; golden_crossbow alone
			// expects null from that chain.
			assertTrue(Minecraft.func_71410_x().func_175598_ae().func_78713_a(projectile) instanceof SpriteRenderer, name);
			assertEquals(name.equals("golden_crossbow") ? null : item(name), ((IRendersAsItem) projectile).func_184543_l().func_77973_b(), name);
		}
	}

	@Test
	void releasingTheItemShootsAlongTheLookDamagesTheStackByOneAndPutsTheItemOnCooldownOnlyOnTheServer() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Archer");
		player.field_70177_z = 30;
		player.field_70125_A = -20;
		Vector3d look = player.func_70676_i(1);
		for (String name : NAMES) {
			Entity projectile = shoot(server, player, name);
			Vector3d from = projectile.func_213303_ch();
			server.tick();
			// One server tick after the shot, the displacement from the spawn position is taken
			// axis by axis.
			double dx = projectile.func_226277_ct_() - from.field_72450_a, dy = projectile.func_226278_cu_() - from.field_72448_b, dz = projectile.func_226281_cx_() - from.field_72449_c;
			// The dot product divided by the displacement's length is the cosine of the angle to
			// look when look has length 1, and 1 within 1e-9 means flight exactly along it. For
			// example, 0.5 along a unit look gives 0.5 / 0.5 = 1, while no movement gives 0 / 0 =
			// NaN and fails.
			assertEquals(1, (dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c) / Math.sqrt(dx * dx + dy * dy + dz * dz), 1e-9, name);
			// shoot equips a fresh stack for every name, so the expected 1 is the effect of a
			// single shot, not a running total.
			assertEquals(1, player.func_184614_ca().func_77952_i(), name);
			assertTrue(player.func_184811_cZ().func_185141_a(item(name)), name);
		}
		ItemStack last = player.func_184614_ca();
		// PASS right after the last shot and SUCCESS after 20 more ticks: whatever blocks the use
		// must last at least until this call and must end within 20 ticks.
		assertEquals(ActionResultType.PASS, player.field_71134_c.func_187250_a(player, player.field_70170_p, last, Hand.MAIN_HAND));
		for (int tick = 0; tick < 20; tick++)
			server.tick();
		assertEquals(ActionResultType.SUCCESS, player.field_71134_c.func_187250_a(player, player.field_70170_p, last, Hand.MAIN_HAND));
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		// On the client player the same release must spawn nothing in its world and leave its
		// fresh stack at 0.
		assertEquals(null, shoot(server, client, "magic_fireball"));
		assertEquals(0, client.func_184614_ca().func_77952_i());
	}

	@Test
	void aProjectileThatHitsALivingEntityDealsItsDamageAndRunsItsHitProcedureAndTheFireballsTrailFlames() {
		// Each row holds the name, the expected damage, the effect the target must then carry, and
		// the expected func_76458_c value. Rows with a null effect, the two fireballs, are checked
		// with target.func_70027_ad() instead.
		Object[][] rows = {{"magic_fireball", 8f, null, 0}, {"blue_fireball", 11f, null, 0}, {"amber_streaks", 12f, Effects.field_76421_d, 1},
				{"time_dilation", 9f, Effects.field_76421_d, 5}, {"smoke_screen", 7.8f, Effects.field_76440_q, 0}, {"toxic_cloud", 7f, Effects.field_76436_u, 1}};
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Hunter");
		player.func_70107_b(0.5, 64, -4.5);
		for (Object[] row : rows) {
			MobEntity target = MobsTest.spawn(server.func_241755_D_(), RaptorEntity.entity);
			Entity projectile = shoot(server, player, (String) row[0]);
			for (int tick = 0; tick < 3; tick++)
				server.tick();
			// The target is expected to start at 70. Blue_fireball at 11 must leave 59, and
			// smoke_screen at 7.8 must leave 62.2, where the 1e-4 tolerance absorbs float
			// rounding.
			assertEquals(70 - (float) row[1], target.func_110143_aJ(), 1e-4, (String) row[0]);
			assertFalse(server.func_241755_D_().getEntities().contains(projectile));
			if (row[2] == null)
				assertTrue(target.func_70027_ad(), (String) row[0]);
			else
				assertEquals(row[3], target.func_70660_b((Effect) row[2]).func_76458_c(), (String) row[0]);
			// Each row spawns a new raptor, and this removal keeps the previous one from staying
			// in the world during the next row.
			target.func_70106_y();
		}
		// Checked once after all rows: getSpawnedParticles() must by then contain both particle
		// types, from whichever shots produced them.
		assertTrue(server.func_241755_D_().getSpawnedParticles().containsAll(List.of(ParticleTypes.field_197631_x, ParticleTypes.field_239811_B_)), "the fireballs' flames");
	}

	@Test
	void aProjectileThatHitsABlockRunsItsBlockProcedureAndLeavesTheGround() {
		MinecraftServer server = MinecraftServer.start();
		World world = server.func_241755_D_();
		ServerPlayerEntity player = server.login("Builder");
		// One setting for the whole loop; each shot starts 4 blocks above its own stone block at y
		// 60.
		player.field_70125_A = 90;
		for (int i = 0; i < NAMES.length; i++) {
			// Names sit two blocks apart (x = 2i), with the player centred over each block at 2i +
			// 0.5, which keeps every result in its own column.
			world.func_175656_a(new BlockPos(i * 2, 60, 0), Blocks.field_150348_b.func_176223_P());
			player.func_70107_b(i * 2 + 0.5, 64, 0.5);
			Entity projectile = shoot(server, player, NAMES[i]);
			for (int tick = 0; tick < 3; tick++)
				server.tick();
			assertFalse(world.getEntities().contains(projectile), NAMES[i]);
		}
		// Tied to NAMES order: index 1 (blue_fireball) expects Blocks.field_150480_ab at y 61 on
		// top of its stone at x 2. Index 8 (moon_stones) expects the stone at x 16 to be
		// MoonStonesBlockBlock. Index 12 (tornado_create) expects a TornadoEntityEntity at x 24, y
		// 60.
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(2, 61, 0)).func_177230_c());
		assertEquals(MoonStonesBlockBlock.block, world.func_180495_p(new BlockPos(16, 60, 0)).func_177230_c());
		assertTrue(world.getEntities().stream().anyMatch(e -> e.func_200600_R() == TornadoEntityEntity.entity && e.func_233580_cy_().equals(new BlockPos(24, 60, 0))));
	}
}

/*
 * Drives the dinoera portal from end to end on a started server. The item makes a portal, a player
 * or mob walks into it and changes worlds, and the arrival height follows from stone blocks placed
 * in the target column beforehand. useOnTop equips the item and sends a right click on a block's
 * top face, and every item placement here goes through it. Entities step with move(), and tick()
 * advances the server where the portal behaviour depends on time or chunk loading.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import power.keepeersofthestones.entity.RaptorEntity;
import power.keepeersofthestones.item.DinoeraItem;
import power.keepeersofthestones.world.biome.CretaceousPineForestBiome;
import power.keepeersofthestones.world.biome.CretaceousTaigaBiome;
import power.keepeersofthestones.world.biome.JurassicJungleBiome;
import power.keepeersofthestones.world.biome.JurassicSwampBiome;
import power.keepeersofthestones.world.biome.TriassicDesertBiome;
import power.keepeersofthestones.world.biome.TriassicPlainsBiome;
import power.keepeersofthestones.world.dimension.DinoeraDimension;

class DimensionTest {
	/** The player right-clicks the top of the block at the position with the dinoera item in the main hand. */
	static ActionResultType useOnTop(ServerPlayerEntity player, ItemStack stack, BlockPos pos) {
		// The stack goes into the main hand first and is also passed to the use call, so the
		// damage check reads this same stack object.
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		// The hit sits at the block's x and z with y one above, on the UP face, so the portal is
		// aimed at the air block above pos. The interaction's result is returned for the caller to
		// assert.
		return player.field_71134_c.func_219441_a(player, player.field_70170_p, stack, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()), Direction.UP, pos, false));
	}

	@Test
	void theItemPlacesAPortalOnAnAirNeighbourAndTakesOneDamageElseFails() {
		ServerPlayerEntity player = MinecraftServer.start().login("Builder");
		ItemStack stack = new ItemStack(DinoeraItem.block);
		// Using the item on the block at y 63 must put a portal into the air at y 64 and cost one
		// point of damage.
		assertEquals(ActionResultType.SUCCESS, useOnTop(player, stack, new BlockPos(0, 63, 0)));
		assertSame(DinoeraDimension.portal, player.field_70170_p.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(1, stack.func_77952_i());
		// The spot above now holds the portal instead of air, so using the item there a second
		// time must fail.
		assertEquals(ActionResultType.FAIL, useOnTop(player, stack, new BlockPos(0, 63, 0)));
		// With building denied, a fresh air spot must also fail, stay air and take no damage, so
		// the damage stays at 1.
		player.mayBuild = false;
		assertEquals(ActionResultType.FAIL, useOnTop(player, stack, new BlockPos(5, 63, 5)));
		assertTrue(player.field_70170_p.func_175623_d(new BlockPos(5, 64, 5)));
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void aPlayerWalkingIntoThePortalGoesToTheDinoeraAndBackOnTopOfTheHighestBlock() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Traveller");
		ServerWorld overworld = server.func_241755_D_(), dinoera = server.func_71218_a(DinoeraDimension.type);
		// Of the two stones in the dinoera column x 3 z 0, the one at 70 is the highest, so the
		// player should land at y 71.
		dinoera.func_175656_a(new BlockPos(3, 60, 0), Blocks.field_150348_b.func_176223_P());
		dinoera.func_175656_a(new BlockPos(3, 70, 0), Blocks.field_150348_b.func_176223_P());
		// This overworld stone at 3,66,1 is the landing column for the return trip, which should
		// put the player at y 67.
		overworld.func_175656_a(new BlockPos(3, 66, 1), Blocks.field_150348_b.func_176223_P());
		assertEquals(ActionResultType.SUCCESS, useOnTop(player, new ItemStack(DinoeraItem.block), new BlockPos(3, 63, 0)));
		// The player stands one block west of the portal at x 3, so a one-block step east walks
		// into it.
		player.func_70107_b(2.5, 64, 0.5);
		player.move(1, 0, 0);
		assertSame(dinoera, player.field_70170_p);
		assertTrue(dinoera.getEntities().contains(player) && !overworld.getEntities().contains(player));
		// Arrival centres the player on the column at x 3.5 and z 0.5, one block above the highest
		// stone at 70.
		assertEquals(List.of(3.5, 71.0, 0.5), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		// The return portal lands at 3,71,1, beside the arrival spot, so the step south after the
		// ticks enters it.
		assertEquals(ActionResultType.SUCCESS, useOnTop(player, new ItemStack(DinoeraItem.block), new BlockPos(3, 70, 1)));
		for (int i = 0; i < 10; i++)
			server.tick();
		player.move(0, 0, 1);
		assertSame(overworld, player.field_70170_p);
		assertEquals(World.field_234918_g_, player.field_70170_p.func_234923_W_());
		// Back home, x and z follow the return portal's column and y is 67, one above the stone at
		// 66.
		assertEquals(List.of(3.5, 67.0, 1.5), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
	}

	@Test
	void aPortalThatThePlayerArrivesInTakesItBackOnlyOnceItHasLeftAndReenteredIt() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Returner");
		ServerWorld overworld = server.func_241755_D_(), dinoera = server.func_71218_a(DinoeraDimension.type);
		// The dinoera stone at 3,70,0 sets the arrival at y 71, and the overworld stone at 3,63,0
		// is both the first portal's base and the column the player comes home to.
		dinoera.func_175656_a(new BlockPos(3, 70, 0), Blocks.field_150348_b.func_176223_P());
		overworld.func_175656_a(new BlockPos(3, 63, 0), Blocks.field_150348_b.func_176223_P());
		useOnTop(player, new ItemStack(DinoeraItem.block), new BlockPos(3, 63, 0));
		player.func_70107_b(2.5, 64, 0.5);
		player.move(1, 0, 0);
		// This portal is made in the very block the player arrived in, so the player is already
		// standing inside it.
		useOnTop(player, new ItemStack(DinoeraItem.block), new BlockPos(3, 70, 0));
		// Twenty ticks of tiny moves within that block must not send the player back, because the
		// player arrived in this portal and has not left it.
		for (int i = 0; i < 20; i++) {
			server.tick();
			player.move(0, 0, 0.01);
		}
		assertSame(dinoera, player.field_70170_p);
		// Stepping west out of the portal, waiting ten ticks and stepping back east is the
		// leave-and-re-enter that must take the player home.
		player.move(-1, 0, 0);
		for (int i = 0; i < 10; i++)
			server.tick();
		player.move(1, 0, 0);
		player.move(0, 0, 0.01);
		assertSame(overworld, player.field_70170_p);
		// The expected y of 64 is one above the overworld stone at 63.
		assertEquals(64, player.func_226278_cu_());
	}

	@Test
	void aMobWalkingIntoThePortalGoesToTheDinoeraOnTopOfTheHighestBlock() {
		MinecraftServer server = MinecraftServer.start();
		ServerWorld overworld = server.func_241755_D_(), dinoera = server.func_71218_a(DinoeraDimension.type);
		// Only this stone at y 80 stands in the dinoera column, so the raptor should arrive at y
		// 81.
		dinoera.func_175656_a(new BlockPos(3, 80, 0), Blocks.field_150348_b.func_176223_P());
		// portalSpawn puts the portal at 3,64,0 directly, with no player and no item.
		DinoeraDimension.portal.portalSpawn(overworld, new BlockPos(3, 64, 0));
		MobEntity raptor = MobsTest.spawn(overworld, RaptorEntity.entity);
		raptor.func_70107_b(2.5, 64, 0.5);
		// A yaw of 90 is set so the test can see that rotation carries over to the arriving copy.
		raptor.field_70177_z = 90;
		raptor.move(1, 0, 0);
		// The host removes the mob and a copy with its id arrives in the other world.
		Entity arrived = dinoera.func_217461_a(raptor.func_110124_au());
		assertTrue(arrived instanceof RaptorEntity.CustomEntity && !overworld.getEntities().contains(raptor));
		// The yaw is widened to double so that all four values fit into one list of Doubles for a
		// single comparison.
		assertEquals(List.of(3.5, 81.0, 0.5, 90.0), List.of(arrived.func_226277_ct_(), arrived.func_226278_cu_(), arrived.func_226281_cx_(), (double) arrived.field_70177_z));
	}

	@Test
	void aPortalLeadingWhereNoChunkIsLoadedStillLandsOnTopOfTheHighestBlock() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Pioneer");
		ServerWorld dinoera = server.func_71218_a(DinoeraDimension.type);
		dinoera.func_175656_a(new BlockPos(3, 60, 0), Blocks.field_150348_b.func_176223_P());
		DinoeraDimension.portal.portalSpawn(server.func_241755_D_(), new BlockPos(3, 64, 0));
		// No player is in the dinoera, so its chunk there is no longer loaded after a tick.
		server.tick();
		player.func_70107_b(2.5, 64, 0.5);
		player.move(1, 0, 0);
		assertSame(dinoera, player.field_70170_p);
		// y 61 is one above the only stone at 60, which must be found even though the chunk was
		// unloaded when the player arrived.
		assertEquals(61, player.func_226278_cu_());
	}

	@Test
	void theDinoeraWorldIsMadeOfTheSixDinosaurEraBiomes() {
		// The biomes are compared as a list, so both the six members and their order must match.
		List<Biome> biomes = MinecraftServer.start().func_71218_a(DinoeraDimension.type).getBiomes();
		assertEquals(List.of(TriassicPlainsBiome.biome, TriassicDesertBiome.biome, JurassicJungleBiome.biome, JurassicSwampBiome.biome, CretaceousTaigaBiome.biome,
				CretaceousPineForestBiome.biome), biomes);
	}
}

/*
 * Checks the mod's five mobs on a started server: their registry rows and eggs, which damage
 * sources they refuse or take, taming by right click, the tornado's timed removal in both worlds,
 * hurt and death sounds, and client textures. spawn() summons a type at 0,64,0 and is also used by
 * DimensionTest, and last() reads the most recent sound the overworld recorded. Mob types are read
 * from their classes only after the server has started.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import power.keepeersofthestones.entity.PterodactylEntity;
import power.keepeersofthestones.entity.RaptorEntity;
import power.keepeersofthestones.entity.ShadowEntity;
import power.keepeersofthestones.entity.TornadoEntityEntity;
import power.keepeersofthestones.entity.TyrannosaurusRexEntity;
import power.keepeersofthestones.world.dimension.DinoeraDimension;

class MobsTest {
	/** Read after the mod is loaded: the types take their names at loading. */
	static EntityType<?>[] dinosaurs() {
		return new EntityType<?>[]{RaptorEntity.entity, TyrannosaurusRexEntity.entity, PterodactylEntity.entity};
	}

	static MobEntity spawn(ServerWorld world, EntityType<?> type) {
		// The cast fails with a ClassCastException for a type whose entities are not MobEntity, so
		// only mob types may be passed.
		return (MobEntity) type.func_220331_a(world, null, null, new BlockPos(0, 64, 0), SpawnReason.MOB_SUMMONED, true, false);
	}

	@Test
	void eachMobIsRegisteredWithItsSizeClassAndAttributesAndTheDinosaursHaveEggs() {
		ServerPlayerEntity player = MinecraftServer.start().login("Egg");
		// Each row holds the name, the classification and four values checked in order below.
		// row[3] is compared against a difference of two doubles within 1e-6, while the Float
		// columns must match exactly.
		Object[][] rows = {{"raptor", EntityClassification.CREATURE, 1.2f, 2.0, 70f, 8.0}, {"tyrannosaurus_rex", EntityClassification.CREATURE, 1.5f, 2.5, 150f, 21.0},
				{"pterodactyl", EntityClassification.CREATURE, 1.2f, 2.0, 65f, 11.0}, {"shadow", EntityClassification.MONSTER, 1f, 1.0, 20f, 10.0},
				{"tornado_entity", EntityClassification.MONSTER, 0.6f, 1.8, 1000f, 4.0}};
		for (Object[] row : rows) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("power", (String) row[0]));
			assertEquals(row[1], type.func_220339_d());
			LivingEntity mob = (LivingEntity) type.func_200721_a(player.func_71121_q());
			assertEquals(row[2], mob.func_213311_cf());
			assertEquals((double) row[3], mob.func_174813_aQ().field_72337_e - mob.func_174813_aQ().field_72338_b, 1e-6);
			assertEquals(row[4], mob.func_110143_aJ());
			assertEquals(row[5], mob.func_233637_b_(Attributes.field_233823_f_));
		}
		for (EntityType<?> type : dinosaurs()) {
			// A dinosaur's egg id is its entity path plus _spawn_egg, for example
			// power:raptor_spawn_egg.
			ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("power", type.getRegistryName().func_110623_a() + "_spawn_egg")));
			player.func_184201_a(net.minecraft.inventory.EquipmentSlotType.MAINHAND, egg);
			// Used on the top face of the block at 0,63,0, each egg must put its own mob type at
			// 0,64,0 and be used up.
			egg.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0, 64, 0), Direction.UP, new BlockPos(0, 63, 0), false)));
			assertTrue(player.field_70170_p.getEntities().stream().anyMatch(e -> e.func_200600_R() == type && e.func_233580_cy_().equals(new BlockPos(0, 64, 0))));
			assertTrue(egg.func_190926_b());
		}
	}

	@Test
	void dinosaursIgnoreFallCactusAndAnvilButTakeAPlayersHitAndTheTornadoIgnoresHitsExplosionsAndLightning() {
		ServerPlayerEntity player = MinecraftServer.start().login("Hitter");
		for (EntityType<?> type : dinosaurs()) {
			MobEntity dino = spawn(player.func_71121_q(), type);
			// None of these three sources may hurt a dinosaur: each call must return false, and
			// the source's name is the failure message.
			for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_82728_o})
				assertFalse(dino.func_70097_a(source, 5), source.func_76355_l());
			// A player's hit of 5 must land and leave health exactly 5 below the maximum, which
			// also shows that the refused sources did no harm.
			assertTrue(dino.func_70097_a(DamageSource.func_76365_a(player), 5));
			assertEquals(dino.func_110138_aP() - 5, dino.func_110143_aJ());
		}
		MobEntity tornado = spawn(player.func_71121_q(), TornadoEntityEntity.entity);
		// The tornado must refuse a player's hit, an explosion source and the third source, and
		// keep the full 1000 health from the table above.
		for (DamageSource source : new DamageSource[]{DamageSource.func_76365_a(player), new DamageSource("explosion").func_94540_d(), DamageSource.field_180137_b})
			assertFalse(tornado.func_70097_a(source, 5), source.func_76355_l());
		assertEquals(1000, tornado.func_110143_aJ());
	}

	@Test
	void rightClickingAnUntamedShadowOrTornadoTamesItToThatPlayerOnly() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity first = server.login("First"), second = server.login("Second");
		for (EntityType<?> type : new EntityType<?>[]{ShadowEntity.entity, TornadoEntityEntity.entity}) {
			TameableEntity mob = (TameableEntity) spawn(server.func_241755_D_(), type);
			assertFalse(mob.func_70909_n());
			// The first player's right click tames the mob, and a later click by a second player
			// must not change the owner.
			mob.func_184230_a(first, Hand.MAIN_HAND);
			assertTrue(mob.func_70909_n());
			assertSame(first, mob.func_70902_q());
			mob.func_184230_a(second, Hand.MAIN_HAND);
			assertSame(first, mob.func_70902_q(), "a tamed one keeps its owner");
		}
	}

	@Test
	void aSpawnedTornadoIsGoneAfterItsTimeAndDinosaursMakeTheirOwnSounds() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Watcher");
		MobEntity tornado = spawn(server.func_241755_D_(), TornadoEntityEntity.entity);
		// Ticks 1 to 299 leave the tornado in the world, and the single tick after them must
		// remove it, so its time ends exactly on the 300th tick after spawning.
		for (int tick = 1; tick < 300; tick++)
			server.tick();
		assertTrue(server.func_241755_D_().getEntities().contains(tornado));
		server.tick();
		assertFalse(server.func_241755_D_().getEntities().contains(tornado));
		for (String name : new String[]{"raptor", "tyrannosaurus_rex"}) {
			MobEntity dino = spawn(server.func_241755_D_(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("power", name)));
			// A 1-point hit must play the power hurt sound, and a 1000-point hit must play the
			// dead sound and remove the mob.
			dino.func_70097_a(DamageSource.func_76365_a(player), 1);
			assertEquals(new ResourceLocation("power", name + ".hurt"), last(server).func_187503_a());
			dino.func_70097_a(DamageSource.func_76365_a(player), 1000);
			assertEquals(new ResourceLocation("power", name + ".dead"), last(server).func_187503_a());
			assertFalse(server.func_241755_D_().getEntities().contains(dino));
		}
	}

	@Test
	void aTornadoThatThePortalTakesToTheDinoeraIsGoneThereAfterItsTime() {
		MinecraftServer server = MinecraftServer.start();
		ServerWorld dinoera = server.func_71218_a(DinoeraDimension.type);
		// The tornado is summoned at 0,64,0, next to the portal at 1,64,0, so one step east takes
		// it into the dinoera.
		DinoeraDimension.portal.portalSpawn(server.func_241755_D_(), new BlockPos(1, 64, 0));
		MobEntity tornado = spawn(server.func_241755_D_(), TornadoEntityEntity.entity);
		tornado.move(1, 0, 0);
		assertNotNull(dinoera.func_217461_a(tornado.func_110124_au()));
		// After 300 ticks the copy in the dinoera must also be gone, so the time limit still
		// applies in the other world.
		for (int tick = 0; tick < 300; tick++)
			server.tick();
		assertNull(dinoera.func_217461_a(tornado.func_110124_au()));
	}

	static net.minecraft.util.SoundEvent last(MinecraftServer server) {
		// Reads the last sound in the overworld's list, and get throws when that list is empty, so
		// it is only called straight after a hit.
		return server.func_241755_D_().getPlayedSounds().get(server.func_241755_D_().getPlayedSounds().size() - 1);
	}

	@Test
	void eachMobsRendererIsBoundToItsTypeAtClientSetup() {
		ServerWorld world = MinecraftServer.start().func_241755_D_();
		for (String name : new String[]{"raptor", "tyrannosaurus_rex", "pterodactyl", "shadow", "tornado_entity"}) {
			LivingEntity mob = (LivingEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("power", name)).func_200721_a(world);
			// The client's renderer for each mob must give power:textures/entities/<name>.png, and
			// that file must exist under /assets/power/ on the test classpath.
			ResourceLocation texture = Minecraft.func_71410_x().func_175598_ae().func_78713_a(mob).func_110775_a(mob);
			assertEquals(new ResourceLocation("power", "textures/entities/" + name + ".png"), texture);
			assertNotNull(getClass().getResource("/assets/power/" + texture.func_110623_a()));
		}
	}
}

/*
 * Checks, on a started server, the mod's armour and weapon registrations and the procedures that
 * their hits and holding trigger. The item helper looks items up by name in the Forge registry and
 * the modifier helper sums a main-hand attribute's modifiers, so each table row is a name followed
 * by the numbers expected. Each test starts its own server before it touches the registries.
 */
package power.keepeersofthestones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import power.keepeersofthestones.block.EnergyBlockBlock;
import power.keepeersofthestones.block.MoonStonesBlockBlock;
import power.keepeersofthestones.block.UnmultiplicationMoonStonesBlock;
import power.keepeersofthestones.entity.RaptorEntity;
import power.keepeersofthestones.entity.TornadoEntityEntity;
import power.keepeersofthestones.item.EnergiumIngotItem;
import power.keepeersofthestones.item.EnergiumPickaxeItem;
import power.keepeersofthestones.item.EnergiumShovelItem;
import power.keepeersofthestones.item.EnergiumSwordItem;
import power.keepeersofthestones.item.MoonAxeItem;
import power.keepeersofthestones.itemgroup.EnergiumItemGroup;

class ArmorAndWeaponsTest {
	static Item item(String name) {
		// The power namespace is added here, so the table rows name items without it.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("power", name));
	}

	static double modifier(Item item, Attribute attribute) {
		// Modifier amounts are summed, so an item with several modifiers for one attribute is
		// compared by their total; the speed figures are what the item adds to the player's base,
		// not the final speed.
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	@Test
	void allNinetySixArmorPiecesProtectWhenWornAndReportTheirTexture() {
		ServerPlayerEntity player = MinecraftServer.start().login("Armor");
		// name, durability multiplier, protection multiplier, texture prefix
		String[] sets = {"amber 25", "animals", "balance 80 2", "blood", "blue_flame", "creation", "crestcent 40 1 moon__", "crystal 25", "destruction", "energy",
				"form", "golden_dust 40 1 golden_dust_", "gravity", "greenery", "light", "lightning", "mushrooms", "music", "shadow", "smoke", "space", "speed", "time", "tornado"};
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
		for (String set : sets) {
			// Missing fields take defaults, durability 40, protection 1 and the name plus two
			// underscores as prefix, so amber 25 becomes amber, 25, 1, amber__.
			String[] given = set.split(" "), s = {given[0], "40", "1", given[0] + "__"};
			System.arraycopy(given, 0, s, 0, given.length);
			// One piece is worn at a time and taken off again, so the armour value read is that
			// piece's alone.
			for (int i = 0; i < 4; i++) {
				Item piece = item(s[0] + "_" + pieces[i]);
				player.func_184201_a(slots[i], new ItemStack(piece));
				// The per-slot base is multiplied by the protection field: balance's chestplate
				// must give 12 × 2 = 24.
				assertEquals(new int[]{6, 10, 12, 8}[i] * Integer.parseInt(s[2]), player.func_70658_aO(), s[0] + " " + pieces[i]);
				// Durability is the per-slot base times the multiplier: amber boots must have 13 ×
				// 25 = 325.
				assertEquals(new int[]{13, 15, 16, 11}[i] * Integer.parseInt(s[1]), piece.func_77612_l(), s[0] + " " + pieces[i]);
				// Leggings use layer 2 and every other piece layer 1, so crestcent's helmet must
				// report power:textures/models/armor/moon__layer_1.png.
				assertEquals("power:textures/models/armor/" + s[3] + "layer_" + (i == 1 ? 2 : 1) + ".png", piece.getArmorTexture(new ItemStack(piece), player, slots[i], null));
				// Clearing the slot keeps this piece's armour from adding to the next piece's
				// value.
				player.func_184201_a(slots[i], ItemStack.field_190927_a);
			}
		}
	}

	@Test
	void eachMeleeWeaponHasItsTier() {
		MinecraftServer.start();
		// name, durability, attack damage, attack speed added
		for (String weapon : new String[]{"baton 5000 15 -2.2", "blood_reaper 5000 14 -2.7", "blue_fire_sword 5000 19 -2.05", "cutter_sword 5000 20 -2.8", "energium_pickaxe 650 1 -3",
				"energium_shovel 650 1 -3", "energium_sword 650 10 -2.4", "ethereal_staff 5000 17 -2.15", "galactic_sword 5000 19 -2.6", "light_sword 100 12 -2.4",
				"mace 5000 17 -2.9", "misty_fan 5000 15 -2.3", "moon_axe 5000 13 -3", "morgenstern 100 17 -2.3", "shadow_sword 5000 12 -2.4", "tornado_battle_axe 5000 13 -3.5"}) {
			String[] w = weapon.split(" ");
			// The damage figure is the modifier sum, not what a hit deals: blood_reaper's 14 plus
			// the player's base 1 gives the 15 that the hit tests use.
			assertEquals(Integer.parseInt(w[1]), item(w[0]).func_77612_l(), w[0]);
			assertEquals(Double.parseDouble(w[2]), modifier(item(w[0]), Attributes.field_233823_f_), 1e-6, w[0]);
			// Speed is compared with a tolerance of 1e-6 because figures such as -2.05 have no
			// exact binary form.
			assertEquals(Double.parseDouble(w[3]), modifier(item(w[0]), Attributes.field_233825_h_), 1e-6, w[0]);
		}
	}

	@Test
	void hitsAndHoldingRunTheWeaponsProcedures() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Fighter");
		// Each call makes a fresh target, so no hit's effects carry over into the next check.
		Supplier<ServerPlayerEntity> target = () -> new ServerPlayerEntity(server, server.func_241755_D_(), "Target");
		ServerPlayerEntity burnt = target.get(), bled = target.get(), blown = target.get();
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item("blue_fire_sword")));
		player.func_71059_n(burnt);
		// The blue fire sword's hit must leave its target burning.
		assertTrue(burnt.func_70027_ad());
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item("blood_reaper")));
		player.func_71059_n(bled);
		// Players start at 20 health, so 1 must remain.
		assertEquals(20 - 15 - 4, bled.func_110143_aJ(), "the reaper's 1 + 14, then the procedure's 4");
		// Placed at 3, 64, 5, so the tornado spawned at its block centre is looked for at x 3.5, z
		// 5.5.
		blown.func_70107_b(3, 64, 5);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item("tornado_battle_axe")));
		player.func_71059_n(blown);
		assertTrue(server.func_241755_D_().getEntities().stream().anyMatch(e -> e instanceof TornadoEntityEntity.CustomEntity && e.func_226277_ct_() == 3.5 && e.func_226281_cx_() == 5.5));
		// Each Energium tool is checked twice: its hit must enchant and wear it, and one server
		// tick of holding must take one point of damage back.
		for (Item energium : new Item[]{EnergiumSwordItem.block, EnergiumPickaxeItem.block, EnergiumShovelItem.block}) {
			ItemStack stack = new ItemStack(energium);
			player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
			player.func_71059_n(target.get());
			assertTrue(stack.func_77948_v(), energium.getRegistryName() + " enchanted by its hit");
			// The sword takes 1 damage per hit while the pickaxe and shovel take 2, since tools
			// used to attack wear double.
			assertEquals(energium == EnergiumSwordItem.block ? 1 : 2, stack.func_77952_i());
			// A single tick runs the holding procedure once, which mends exactly one point.
			server.tick();
			assertEquals(energium == EnergiumSwordItem.block ? 0 : 1, stack.func_77952_i(), "mended while held");
		}
	}

	@Test
	void theBloodReaperHarmsARaptorByItsHitAndThenTheProceduresFour() {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Reaper");
		MobEntity raptor = MobsTest.spawn(server.func_241755_D_(), RaptorEntity.entity);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item("blood_reaper")));
		player.func_71059_n(raptor);
		// The raptor is expected to start at 70 health, so 70 − 15 − 4 = 51 must remain.
		assertEquals(70 - 15 - 4, raptor.func_110143_aJ(), "the reaper's 1 + 14, then the procedure's 4");
	}

	@Test
	void theMoonAxeDigsMoonStonesAtOneHundred() {
		MinecraftServer.start();
		ItemStack axe = new ItemStack(MoonAxeItem.block);
		// A speed of 100 on both moon-stone blocks against 1, the speed with no bonus, on the
		// energy block shows that the axe speeds up only those blocks.
		assertEquals(100, axe.func_150997_a(MoonStonesBlockBlock.block.func_176223_P()));
		assertEquals(100, axe.func_150997_a(UnmultiplicationMoonStonesBlock.block.func_176223_P()));
		assertEquals(1, axe.func_150997_a(EnergyBlockBlock.block.func_176223_P()));
	}

	@Test
	void energiumToolsRepairWithTheIngotAndShowInTheirTab() {
		MinecraftServer.start();
		// The tab's icon stack must hold the ingot item itself.
		assertSame(EnergiumIngotItem.block, EnergiumItemGroup.tab.func_78016_d().func_77973_b());
		for (Item energium : new Item[]{EnergiumSwordItem.block, EnergiumPickaxeItem.block, EnergiumShovelItem.block}) {
			// The ingot must repair each tool, while an unrelated item must not.
			assertTrue(energium.func_82789_a(new ItemStack(energium), new ItemStack(EnergiumIngotItem.block)));
			assertFalse(energium.func_82789_a(new ItemStack(energium), new ItemStack(MoonAxeItem.block)));
			// Each tool must be listed in the Energium tab.
			assertSame(EnergiumItemGroup.tab, energium.func_77640_w());
		}
	}
}

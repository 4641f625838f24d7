/*
 * Registers four armor pieces, helmet to boots, sharing one armor material that is built inside
 * the registration step. The material sets durability and protection per slot, plus
 * enchantability, toughness and knockback resistance. Each piece has no creative tab and picks its
 * texture sheet by slot. Forge fills the four static fields with the registered items once
 * registration has run.
 */
package power.keepeersofthestones.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class TornadoItem extends PowerModElements.ModElement {
	@ObjectHolder("power:tornado_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:tornado_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:tornado_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:tornado_boots")
	public static final Item boots = null;
	public TornadoItem(PowerModElements instance) {
		super(instance, 275);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by the slot's armor index, feet 0 to head 3, then scaled by
				// 40: boots 520, leggings 600, chestplate 640, helmet 440.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as durability: boots 6, leggings 10, chestplate 12,
				// helmet 8.
				return new int[]{6, 10, 12, 8}[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 9;
			}
			@Override

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			@Override
			public Ingredient func_200898_c() {
				// An empty ingredient matches no item, so no material can repair these pieces in
				// an anvil.
				return Ingredient.field_193370_a;
			}
			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tornado";
			}
			@Override
			public float func_200901_e() {
				return 10;
			}
			@Override
			public float func_230304_f_() {
				// Each worn piece adds a tenth, so a full set of four gives 0.4 knockback
				// resistance.
				return 0.1f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings draw from layer 2 and every other slot from layer 1, so the four pieces
				// share two texture sheets.
				return "power:textures/models/armor/tornado__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tornado_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/tornado__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tornado_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/tornado__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tornado_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/tornado__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tornado_boots"));
	}
}

/*
 * Builds four armor pieces for head, chest, legs and feet on one shared anonymous armor material,
 * registering each through a lazy supplier in elements.items. Forge places the registered pieces
 * into the four static holder fields by name once registration runs. The texture a piece uses
 * depends only on the slot it is drawn in.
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
public class GoldenDustItem extends PowerModElements.ModElement {
	/**
	 * These stay null until Forge injects the items named power:golden_dust_*, so read them only
	 * after registration.
	 */
	@ObjectHolder("power:golden_dust_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:golden_dust_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:golden_dust_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:golden_dust_boots")
	public static final Item boots = null;

	public GoldenDustItem(PowerModElements instance) {
		super(instance, 1074);
	}

	@Override
	public void initElements() {
		// Created once and shared by reference with all four suppliers, so a change here affects
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// func_188454_b must return 0 to 3; the chosen base is multiplied by 40, giving 13
				// * 40 = 520 for index 0 and 11 * 40 = 440 for index 3.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values without scaling; index 3 yields 8.
				return new int[] { 6, 10, 12, 8 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "golden_dust";
			}

			public float func_200901_e() {
				return 10;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Each call to this supplier constructs a new helmet; nothing is built when initElements
		// itself runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot selects layer_2, so leggings worn on the legs draw
				// golden_dust_layer_2.png and every other piece draws golden_dust_layer_1.png.
				return "power:textures/models/armor/golden_dust_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("golden_dust_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/golden_dust_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("golden_dust_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/golden_dust_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("golden_dust_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/golden_dust_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("golden_dust_boots"));
	}
}

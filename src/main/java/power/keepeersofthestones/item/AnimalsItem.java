/*
 * Registers a four-piece armor set on the same pattern as the amber set: one shared
 * IArmorMaterial, four slot-specific ArmorItem suppliers, and ObjectHolder fields that are filled
 * once the matching registry names exist. Only the multiplier in func_200896_a (40 instead of 25)
 * and the name used in func_200897_d and in the texture paths differ.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class AnimalsItem extends PowerModElements.ModElement {
	/**
	 * Each ObjectHolder id must equal "power:" plus the setRegistryName value below, or the field
	 * stays null.
	 */
	@ObjectHolder("power:animals_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:animals_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:animals_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:animals_boots")
	public static final Item boots = null;
	public AnimalsItem(PowerModElements instance) {
		super(instance, 468);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 2 gives 16 * 40 = 640, and index 0 gives 13 * 40 = 520. An index outside 0
				// to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This is the same unscaled table as the amber set, so both sets return equal
				// values here.
				return new int[]{6, 10, 12, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// The same word begins the texture file names in the getArmorTexture overrides
				// below, so rename them together.
				return "animals";
			}

			public float func_200901_e() {
				return 10f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier defers construction, and all four pieces reuse the single material built
		// above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings drawn for LEGS resolve to animals__layer_2.png, and every other slot
				// resolves to animals__layer_1.png.
				return "power:textures/models/armor/animals__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("animals_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/animals__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("animals_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/animals__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("animals_leggings"));
		// The boots use the same layer check as the other pieces, because slot is the slot passed
		// in at render time rather than FEET hard-coded.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/animals__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("animals_boots"));
	}
}

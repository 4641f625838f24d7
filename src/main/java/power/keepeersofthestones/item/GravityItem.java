/*
 * Registers four gravity armor pieces (helmet, chestplate, leggings and boots) that share one
 * armor material built in initElements. The material takes each slot's durability and protection
 * from arrays indexed by slot. Each piece picks its texture layer from the slot it is drawn in,
 * and the static fields receive the registered items afterwards.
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
public class GravityItem extends PowerModElements.ModElement {

	/**
	 * The registry injects this once "gravity_helmet" is registered. It is null until then, as are
	 * the other three fields.
	 */
	@ObjectHolder("power:gravity_helmet")
	public static final Item helmet = null;

	@ObjectHolder("power:gravity_chestplate")
	public static final Item body = null;

	@ObjectHolder("power:gravity_leggings")
	public static final Item legs = null;

	@ObjectHolder("power:gravity_boots")
	public static final Item boots = null;

	public GravityItem(PowerModElements instance) {
		super(instance, 942);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by slot index (feet 0, legs 1, chest 2, head 3) and scaled
				// by 40, giving boots 520, leggings 600, chestplate 640 and helmet 440 durability.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot order: boots 6, leggings 10, chestplate 12 and helmet 8 protection
				// points.
				return new int[]{6, 10, 12, 8}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability 9, shared by all four pieces.
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// The empty ingredient means no repair material is set for this armor.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Material name reported to the client.
				return "gravity";
			}

			@Override
			public float func_200901_e() {
				// Toughness 10 for each piece, with no knockback resistance below.
				return 10f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each piece is a supplier, so the item is built at registration time. All four wrap the
		// same material instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use texture layer 2 and every other slot uses layer 1, matching the
				// two-layer armor texture layout.
				return "power:textures/models/armor/" + "gravity__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("gravity_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "gravity__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("gravity_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "gravity__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("gravity_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "gravity__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("gravity_boots"));
	}

}

/*
 * Defines a four-piece armor set for the HEAD, CHEST, LEGS and FEET slots, all sharing one armor
 * material that is built inside initElements. Nothing is created at construction: initElements
 * adds four suppliers to elements.items, and each piece is built only when its supplier is called.
 * After registration Forge fills the four static @ObjectHolder fields from the power: names given,
 * so those fields read null until then.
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
public class LightItem extends PowerModElements.ModElement {
	/**
	 * Forge injects the item registered as power:light_helmet here, and the next three fields work
	 * the same way; each reads null before registration.
	 */
	@ObjectHolder("power:light_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:light_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:light_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:light_boots")
	public static final Item boots = null;

	public LightItem(PowerModElements instance) {
		super(instance, 472);
	}

	@Override
	public void initElements() {
		// This single material instance is captured by all four suppliers below, so changing a
		// value here changes every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// The index from func_188454_b picks one of four entries and must be 0 to 3, or
				// the array access throws; for index 2 the result is 16 * 40 = 640.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{6, 10, 12, 8}[slot.func_188454_b()];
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
				return "light";
			}

			public float func_200901_e() {
				return 10f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The branch depends on the slot being rendered, not on which piece this is: only
				// LEGS yields light__layer_2.png, and every other slot yields light__layer_1.png.
				return "power:textures/models/armor/light__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/light__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/light__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/light__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_boots"));
	}
}

/*
 * Registers four greenery armor pieces (helmet, chestplate, leggings and boots) that share one
 * armor material created when initElements runs. Slot-indexed arrays give each piece its
 * durability and protection, and each piece chooses its texture layer from the slot being
 * rendered. The registry later fills the static item fields.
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
public class GreeneryItem extends PowerModElements.ModElement {
	/**
	 * Injected by the registry once "greenery_helmet" is registered and null before that, like the
	 * other three fields.
	 */
	@ObjectHolder("power:greenery_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:greenery_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:greenery_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:greenery_boots")
	public static final Item boots = null;
	public GreeneryItem(PowerModElements instance) {
		super(instance, 445);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// With slot index feet 0, legs 1, chest 2, head 3 and a scale of 40, the
				// durability is boots 520, leggings 600, chestplate 640 and helmet 440.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Protection in the same order: boots 6, leggings 10, chestplate 12, helmet 8.
				return new int[] { 6, 10, 12, 8 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability 9 for every piece.
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// The empty ingredient leaves this armor with no repair material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Material name used on the client side.
				return "greenery";
			}

			@Override
			public float func_200901_e() {
				// Toughness 10, with knockback resistance left at zero below.
				return 10f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each piece is a supplier, so the items are created when the registry requests them, and
		// all four share one material instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot selects texture layer 2 and all other slots select layer 1.
				return "power:textures/models/armor/" + "greenery__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("greenery_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "greenery__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("greenery_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "greenery__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("greenery_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "greenery__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("greenery_boots"));
	}
}

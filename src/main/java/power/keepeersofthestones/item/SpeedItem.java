/*
 * Defines one armor material and registers four speed armor pieces on it, one per armor slot.
 * Forge fills the static fields from the power: registry names. Leggings render layer 2 of the
 * speed texture, and the other pieces render layer 1.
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
public class SpeedItem extends PowerModElements.ModElement {

	@ObjectHolder("power:speed_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:speed_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:speed_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:speed_boots")
	public static final Item boots = null;
	public SpeedItem(PowerModElements instance) {
		// The element takes the value 809.
		super(instance, 809);
	}

	@Override
	public void initElements() {
		// One material instance is shared by the helmet, chestplate, leggings and boots suppliers.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by func_188454_b (feet 0, legs 1, chest 2, head 3) and multiplied by 40.
				// Boots get 520 durability, leggings 600, chestplate 640 and helmet 440.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by the same index: boots 6, leggings 10, chestplate 12, helmet 8.
				return new int[]{6, 10, 12, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability value for the material.
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// The empty ingredient, so no repair material matches.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only material name.
				return "speed";
			}

			public float func_200901_e() {
				// Toughness is 10, and knockback resistance below is 0.
				return 10;
			}

			public float func_230304_f_() {
				return 0;
			}

		};
		// Every piece has no creative tab. Its registry name must equal the ObjectHolder id minus
		// the power: prefix, or the matching field stays null.
		elements.items.add( // helmet
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Chooses the layer by the slot being rendered: LEGS gives layer 2, and
						// every other slot gives layer 1.
						return "power:textures/models/armor/speed__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("speed_helmet"));
		elements.items.add( // body
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "power:textures/models/armor/speed__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("speed_chestplate"));
		elements.items.add( // legs
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "power:textures/models/armor/speed__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("speed_leggings"));
		elements.items.add( // boots
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "power:textures/models/armor/speed__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("speed_boots"));
	}
}

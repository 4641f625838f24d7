/*
 * Registers a four-piece armor set on the same pattern as the amber and animals sets, with one
 * shared material and four slot-specific ArmorItem suppliers. It differs in three values: the
 * func_200896_a multiplier is 80, the func_200902_b table is double theirs, and func_200901_e
 * returns 0 where they return 10.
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
public class BalanceItem extends PowerModElements.ModElement {
	/**
	 * ObjectHolder fills this field only when "power:balance_helmet" matches a registered item, so
	 * it must stay in step with setRegistryName below.
	 */
	@ObjectHolder("power:balance_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:balance_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:balance_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:balance_boots")
	public static final Item boots = null;
	public BalanceItem(PowerModElements instance) {
		super(instance, 1065);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Index 0 gives 13 * 80 = 1040, and index 2 gives 16 * 80 = 1280. An index outside
				// 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 80;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Each entry is twice the amber set's {6, 10, 12, 8}, so index 2 gives 24 instead
				// of 12.
				return new int[]{12, 20, 24, 16}[slot.func_188454_b()];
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

			// This method is stripped outside the client, so shared code must not reach it. The name
			// is repeated in getArmorTexture's path, so rename both together.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "balance";
			}

			public float func_200901_e() {
				// Returns 0 where the amber and animals materials return 10f.
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// All four pieces share the material above, and each one is built only when its supplier
		// is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A chestplate drawn for CHEST resolves to balance__layer_1.png; only LEGS selects
				// layer 2.
				return "power:textures/models/armor/balance__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balance_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/balance__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balance_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/balance__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balance_leggings"));
		// The boots apply the same LEGS check to whatever slot they are drawn for.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/balance__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("balance_boots"));
	}
}

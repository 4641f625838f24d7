/*
 * Sets up the crystal armor set as a mod element. initElements creates one anonymous
 * IArmorMaterial and queues four ArmorItem suppliers that all refer to it, one per equipment slot.
 * Each supplier builds its item only when invoked. After registration, Forge injects the items
 * into the four static @ObjectHolder fields, which other code uses to reach them. The texture path
 * is chosen at render time from the slot argument.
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
public class CrystalItem extends PowerModElements.ModElement {
	/**
	 * Forge fills each holder field with the item registered under the given ID. Before that, the
	 * fields contain the null they are initialized with.
	 */
	@ObjectHolder("power:crystal_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:crystal_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:crystal_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:crystal_boots")
	public static final Item boots = null;
	public CrystalItem(PowerModElements instance) {
		super(instance, 272);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so a change here affects every
		// crystal piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b() value indexes the table, and the entry is scaled by
				// 25 rather than the 40 used by the other armor sets in this package. For example,
				// index 2 gives 16 * 25 = 400. Any index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot lookup without a multiplier, so index 2 returns 12.
				return new int[] { 6, 10, 12, 8 }[slot.func_188454_b()];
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
				return Ingredient.field_193370_a;
			}

			// Present only in the client build because of @OnlyIn(Dist.CLIENT), so server-side
			// code cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "crystal";
			}

			@Override
			public float func_200901_e() {
				return 10;
			}

			@Override
			public float func_230304_f_() {
				// Returns 0.1f, whereas the creation, crestcent and destruction materials return 0
				// from this method.
				return 0.1f;
			}
		};
		// Adds a supplier rather than a finished item. The anonymous ArmorItem and its
		// "crystal_helmet" registry name are created fresh each time the supplier runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer 2 only for the LEGS slot and layer 1 otherwise, so a LEGS render
				// loads "power:textures/models/armor/crystal__layer_2.png".
				return "power:textures/models/armor/crystal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crystal_helmet"));
		// This override, and the two after it, duplicate the helmet's texture logic exactly, so a
		// path change must be applied to all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/crystal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crystal_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/crystal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crystal_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/crystal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crystal_boots"));
	}
}

/*
 * Registers a four-piece armor set (helmet, chestplate, leggings and boots) backed by a single
 * anonymous IArmorMaterial created in initElements. Each piece is built lazily from its own
 * supplier and picks its texture layer from the slot it is asked about. Forge's ObjectHolder fills
 * the four static fields after registration, and they read null before that.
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
public class MusicItem extends PowerModElements.ModElement {
	@ObjectHolder("power:music_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:music_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:music_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:music_boots")
	public static final Item boots = null;

	public MusicItem(PowerModElements instance) {
		super(instance, 887);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a base value by slot.func_188454_b() and scales it by 40: index 1 gives
				// 15 * 40 = 600 and index 3 gives 11 * 40 = 440. Any index past 0 to 3 raises
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled lookup by the same index, so index 0 gives 6; it has the same 0 to 3
				// bound.
				return new int[] { 6, 10, 12, 8 }[slot.func_188454_b()];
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

			// Present only on the client; a dedicated server build of this class has no such
			// method.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "music";
			}

			public float func_200901_e() {
				return 10f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The material is created once per initElements call and captured by all four lambdas, so
		// the pieces share its values.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the slot argument decides the layer: LEGS gives
				// power:textures/models/armor/music__layer_2.png, and any other slot gives
				// music__layer_1.png.
				return "power:textures/models/armor/" + "music__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("music_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "music__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("music_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "music__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("music_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/" + "music__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("music_boots"));
	}
}

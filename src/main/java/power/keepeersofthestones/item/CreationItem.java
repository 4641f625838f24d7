/*
 * Registers a four-piece armor set as a mod element. initElements builds one anonymous
 * IArmorMaterial and queues four ArmorItem suppliers, one per equipment slot, which all share that
 * material. The items are not created during initElements; they are only built when something
 * invokes the queued suppliers. After Forge registers them under the "power" namespace, it fills
 * the four static @ObjectHolder fields, and other code reaches the pieces through those fields.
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
public class CreationItem extends PowerModElements.ModElement {
	/**
	 * Forge injects the registered item with the matching ID into each holder field after
	 * registration. The null initializer only satisfies final, so reading these fields before
	 * registration gives null.
	 */
	@ObjectHolder("power:creation_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:creation_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:creation_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:creation_boots")
	public static final Item boots = null;
	public CreationItem(PowerModElements instance) {
		super(instance, 482);
	}

	@Override
	public void initElements() {
		// All four suppliers below capture this single material, so changing any value here
		// changes every piece of the set at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the slot's func_188454_b() value as an index into the four-entry table and
				// multiplies the result by 40, so index 2 gives 16 * 40 = 640. Any slot whose
				// index falls outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as the method above but does not scale the result, so
				// index 0 returns 6 and index 2 returns 12.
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

			// @OnlyIn(Dist.CLIENT) removes this method from the dedicated-server build, so only
			// client-side code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "creation";
			}

			@Override
			public float func_200901_e() {
				return 10;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// Each add stores a supplier, not an item. The anonymous ArmorItem and its registry name
		// are created only when the supplier runs, and every call produces a distinct instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses layer 2 only when the slot being rendered is LEGS and layer 1 for every
				// other slot. For example, LEGS resolves to
				// "power:textures/models/armor/creation__layer_2.png". The choice follows the slot
				// argument, not the slot this piece was built for.
				return "power:textures/models/armor/creation__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("creation_helmet"));
		// The chestplate, leggings and boots repeat the helmet's texture override word for word,
		// so a change to the texture path has to be made in all four overrides.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/creation__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("creation_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/creation__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("creation_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/creation__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("creation_boots"));
	}
}

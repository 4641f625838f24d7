/*
 * Registers the destruction armor set as a mod element. initElements builds a single anonymous
 * IArmorMaterial and queues four ArmorItem suppliers, one per equipment slot, that all share it.
 * The suppliers construct their items only when they are invoked. After Forge registers the items,
 * it injects them into the four static @ObjectHolder fields, which other code reads. The texture
 * layer for each piece depends on the slot being rendered.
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
public class DestructionItem extends PowerModElements.ModElement {
	/**
	 * Forge assigns the registered item with the matching ID to each of these fields after
	 * registration. Code that reads them earlier sees the null from the initializer.
	 */
	@ObjectHolder("power:destruction_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:destruction_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:destruction_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:destruction_boots")
	public static final Item boots = null;
	public DestructionItem(PowerModElements instance) {
		super(instance, 483);
	}

	@Override
	public void initElements() {
		// This one material instance is shared by every supplier below, so editing a value here
		// alters the entire set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes the slot's func_188454_b() value as an index into the four-entry table and
				// multiplies the entry by 40, so index 3 gives 11 * 40 = 440. Any index outside
				// 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same lookup without scaling, so index 0 returns 6 and index 3 returns
				// 8.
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

			// Marked client-only, so this method is absent on a dedicated server and must not be
			// reached from server-side code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "destruction";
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
		// Stores a supplier, not an item. Each invocation constructs a new anonymous ArmorItem and
		// sets its registry name to "destruction_helmet".
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Gives layer 2 when the slot being rendered is LEGS and layer 1 for every other
				// slot. A LEGS render, for example, resolves to
				// "power:textures/models/armor/destruction__layer_2.png".
				return "power:textures/models/armor/destruction__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("destruction_helmet"));
		// The chestplate, leggings and boots reuse the helmet's texture override verbatim, so any
		// change to the path must be repeated in all four places.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/destruction__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("destruction_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/destruction__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("destruction_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/destruction__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("destruction_boots"));
	}
}

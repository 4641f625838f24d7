/*
 * Defines the crestcent armor set as a mod element. initElements creates one shared anonymous
 * IArmorMaterial and queues four ArmorItem suppliers, one each for HEAD, CHEST, LEGS and FEET. The
 * items are built only when those suppliers are invoked. Once Forge registers them, it injects
 * them into the four static @ObjectHolder fields. Every piece draws its textures from the moon
 * texture files rather than files named after the set.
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
public class CrestcentItem extends PowerModElements.ModElement {
	/**
	 * Forge fills these holder fields with the registered items whose IDs match. Until that
	 * happens, they hold the null given as their initializer.
	 */
	@ObjectHolder("power:crestcent_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:crestcent_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:crestcent_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:crestcent_boots")
	public static final Item boots = null;
	public CrestcentItem(PowerModElements instance) {
		super(instance, 474);
	}

	@Override
	public void initElements() {
		// The same material object is referenced by all four suppliers below, so its values apply
		// to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b() value selects one entry of the table, and that entry
				// is multiplied by 40, so index 1 gives 15 * 40 = 600. Indexes outside 0..3 throw
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same lookup without scaling, so index 1 returns 10 and index 3 returns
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

			// The client-only annotation strips this method on a dedicated server, so only client
			// code can call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "crestcent";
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
		// Queues a supplier instead of an item. Each time the supplier runs, it constructs a new
		// anonymous ArmorItem and sets "crestcent_helmet" as that instance's registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the layer-2 moon texture when the slot being rendered is LEGS and the
				// layer-1 texture for any other slot. A LEGS render, for instance, yields
				// "power:textures/models/armor/moon__layer_2.png".
				return "power:textures/models/armor/moon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crestcent_helmet"));
		// The remaining three pieces copy the helmet's texture override exactly, so all four
		// overrides must be edited together.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/moon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crestcent_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/moon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crestcent_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/moon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("crestcent_boots"));
	}
}

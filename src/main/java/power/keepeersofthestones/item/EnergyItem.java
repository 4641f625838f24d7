/*
 * Builds one IArmorMaterial and registers four ArmorItem suppliers that share it, for the HEAD,
 * CHEST, LEGS and FEET slots. The registry injects the results into helmet, body, legs and boots
 * by their "power:energy_*" names. Per-slot numbers come from two four-entry tables indexed by the
 * slot's index. Every piece chooses its texture layer by the slot asked for, not by its own slot.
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
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class EnergyItem extends PowerModElements.ModElement {
	@ObjectHolder("power:energy_helmet")
	public static final Item helmet = null;
	@ObjectHolder("power:energy_chestplate")
	public static final Item body = null;
	@ObjectHolder("power:energy_leggings")
	public static final Item legs = null;
	@ObjectHolder("power:energy_boots")
	public static final Item boots = null;

	public EnergyItem(PowerModElements instance) {
		super(instance, 169);

	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks from {13, 15, 16, 11} and the result is multiplied by 40,
				// so index 2 gives 16 × 40 = 640. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index with no multiplier, so index 1 gives 10.
				return new int[] { 6, 10, 12, 8 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			
			public SoundEvent func_200899_b() {
				return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("")));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Marked client-only, so this method exists only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			
			public String func_200897_d() {
				return "energy";
			}

			
			public float func_200901_e() {
				return 10;
			}

			
			public float func_230304_f_() {
				return 0.f;
			}
		};
		// The material instance is captured by all four suppliers, so any change to it affects
		// every piece. Each piece passes null as its group argument, unlike the energium tools,
		// which pass EnergiumItemGroup.tab.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null)) {

			// Layer "2" is chosen only when the requested slot is LEGS, so a HEAD request gives
			// "power:textures/models/armor/energy__layer_1.png".
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/energy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("energy_helmet"));
		// The chest piece uses the same texture rule as the helmet, so it draws layer 1 unless
		// asked for LEGS.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null)) {

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/energy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("energy_chestplate"));
		// The leggings get layer 2 only because the requested slot is LEGS, not because this item
		// is the leggings.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null)) {

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/energy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("energy_leggings"));
		// The boots follow the same rule and resolve to layer 1 for a FEET request.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null)) {

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "power:textures/models/armor/energy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("energy_boots"));
	}

}

/*
 * Registers one sword item under the name "misty_fan". The sword is built from an anonymous
 * IItemTier that returns fixed constants, and it is exposed through the static field block once
 * Forge fills that field.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class MistyFanItem extends PowerModElements.ModElement {
	/**
	 * Forge's ObjectHolder sets this field after registration, so reading it any earlier gives
	 * null.
	 */
	@ObjectHolder("power:misty_fan")
	public static final Item block = null;
	public MistyFanItem(PowerModElements instance) {
		super(instance, 776);
	}

	@Override
	public void initElements() {
		// The SwordItem and its tier are created only when the added supplier is invoked, not when
		// initElements runs; 3 and -2.3f go to the SwordItem constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.3f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("misty_fan"));
	}
}

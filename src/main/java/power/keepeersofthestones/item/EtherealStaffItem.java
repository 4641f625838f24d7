/*
 * Registers a sword with fixed tier numbers (5000, 4f, 14f, 1, 2), an empty repair-ingredient
 * constant and SwordItem arguments 3 and -2.15f. It is added lazily as a supplier and injected
 * into block from "power:ethereal_staff". It has no hook overrides.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class EtherealStaffItem extends PowerModElements.ModElement {
	/**
	 * Null until registry injection supplies the staff.
	 */
	@ObjectHolder("power:ethereal_staff")
	public static final Item block = null;

	public EtherealStaffItem(PowerModElements instance) {
		super(instance, 999);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// The staff's third tier value is 14f, double the 7f of the energium sword.
				return 14f;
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
		}, 3, -2.15f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("ethereal_staff"));
	}

}

/*
 * Registers one sword item whose tier values come from an anonymous IItemTier, with 3 and -2.2f
 * passed to the SwordItem constructor. The block field is filled by ObjectHolder once the item
 * registered as baton exists.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class BatonItem extends PowerModElements.ModElement {
	@ObjectHolder("power:baton")
	public static final Item block = null;
	public BatonItem(PowerModElements instance) {
		super(instance, 860);
	}

	@Override
	public void initElements() {
		// The IItemTier is created inside the supplier, so each invocation builds a new tier along
		// with the sword.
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
		}, 3, -2.2f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("baton"));
	}
}

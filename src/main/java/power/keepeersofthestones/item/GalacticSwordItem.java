/*
 * Registers one sword item whose tier is an anonymous IItemTier returning fixed constants, and
 * exposes the registered instance through a Forge holder field.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class GalacticSwordItem extends PowerModElements.ModElement {
	/**
	 * Filled in by Forge once power:galactic_sword registers; null until then.
	 */
	@ObjectHolder("power:galactic_sword")
	public static final Item block = null;

	public GalacticSwordItem(PowerModElements instance) {
		super(instance, 440);
	}

	@Override
	public void initElements() {
		// The tier is created inside the lambda, so each supplier call builds a fresh tier along
		// with the sword; 3 and -2.6f go to the SwordItem constructor beside it.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 16f;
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
		}, 3, -2.6f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("galactic_sword"));
	}
}

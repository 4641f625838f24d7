/*
 * Registers a single item named mace as a PickaxeItem on an anonymous IItemTier, with 1 and -2.9f
 * passed to the PickaxeItem constructor.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class MaceItem extends PowerModElements.ModElement {
	/**
	 * Forge fills this with power:mace after registration; until then it is null.
	 */
	@ObjectHolder("power:mace")
	public static final Item block = null;

	public MaceItem(PowerModElements instance) {
		super(instance, 640);
	}

	@Override
	public void initElements() {
		// The tier matches the light sword's except for 5000 and 16f, and the item is built only
		// when this supplier runs.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
		}, 1, -2.9f, new Item.Properties().func_200916_a(null)) {
		}.setRegistryName("mace"));
	}
}

/*
 * Registers one sword item on an anonymous IItemTier of fixed values, passing 3 and -2.4f to the
 * SwordItem constructor and chaining func_234689_a_ onto the item properties.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class LightSwordItem extends PowerModElements.ModElement {
	/**
	 * Forge sets this to the item registered as power:light_sword once registration has run, and
	 * it is null before that.
	 */
	@ObjectHolder("power:light_sword")
	public static final Item block = null;

	public LightSwordItem(PowerModElements instance) {
		super(instance, 347);
	}

	@Override
	public void initElements() {
		// The sword is built only when elements calls this supplier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 9f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("light_sword"));
	}
}

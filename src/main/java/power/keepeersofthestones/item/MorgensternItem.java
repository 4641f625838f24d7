/*
 * Registers one sword item under the name "morgenstern". It is built from an anonymous IItemTier
 * that returns fixed constants such as 100 and 14f, and it is exposed through the static field
 * block once Forge's ObjectHolder fills it.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class MorgensternItem extends PowerModElements.ModElement {
	@ObjectHolder("power:morgenstern")
	public static final Item block = null;
	public MorgensternItem(PowerModElements instance) {
		super(instance, 956);
	}

	@Override
	public void initElements() {
		// The sword and its tier are created only when the added supplier is invoked; 3 and -2.3f
		// go to the SwordItem constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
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
		}, 3, -2.3f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("morgenstern"));
	}
}

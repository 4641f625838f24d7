/*
 * Registers a sword under the name shadow_sword: initElements queues a lambda that builds a
 * SwordItem around an anonymous IItemTier returning fixed numbers, with 3 and -2.4f as the
 * SwordItem damage and speed arguments.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class ShadowSwordItem extends PowerModElements.ModElement {
	/**
	 * Stays null until Forge's object-holder injection sets it to the item registered as
	 * shadow_sword, so it is only usable after registration.
	 */
	@ObjectHolder("power:shadow_sword")
	public static final Item block = null;
	public ShadowSwordItem(PowerModElements instance) {
		super(instance, 362);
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
		}.setRegistryName("shadow_sword"));
	}
}

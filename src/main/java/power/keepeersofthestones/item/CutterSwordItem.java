/*
 * Registers a single sword as a mod element. initElements queues a supplier that builds a
 * SwordItem from an anonymous IItemTier, and Forge later injects the registered item into the
 * static holder field.
 */
package power.keepeersofthestones.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class CutterSwordItem extends PowerModElements.ModElement {
	@ObjectHolder("power:cutter_sword")
	public static final Item block = null;
	public CutterSwordItem(PowerModElements instance) {
		super(instance, 660);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 5000;
					}

					public float func_200928_b() {
						return 24f;
					}

					public float func_200929_c() {
						return 17f;
					}

					public int func_200925_d() {
						return 8;
					}

					public int func_200927_e() {
						return 2;
					}

					public Ingredient func_200924_f() {
						return Ingredient.field_193370_a;
					}
				}, 3, -2.8f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
				}.setRegistryName("cutter_sword"));
	}
}

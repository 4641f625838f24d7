/*
 * Queues one AxeItem supplier built on an anonymous IItemTier with fixed values. It also overrides
 * func_77644_a so that, after the superclass call, the first LivingEntity argument goes to
 * BloodReaperUseProcedure in a single-entry map keyed "entity".
 */
package power.keepeersofthestones.item;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.procedures.BloodReaperUseProcedure;

@PowerModElements.ModElement.Tag
public class BloodReaperItem extends PowerModElements.ModElement {
	@ObjectHolder("power:blood_reaper")
	public static final Item block = null;

	public BloodReaperItem(PowerModElements instance) {
		super(instance, 509);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each invocation builds a fresh tier along
		// with the axe.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 13f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.7f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass runs first and its result is returned unchanged, so the procedure
				// adds to the normal behaviour without altering the return value; sourceentity is
				// not passed on.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				BloodReaperUseProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("blood_reaper"));
	}
}

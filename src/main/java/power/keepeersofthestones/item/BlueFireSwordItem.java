/*
 * Queues one SwordItem supplier on an anonymous IItemTier with fixed values. It overrides
 * func_77644_a so that every call also hands its first LivingEntity argument to
 * BurnProcedureProcedure, the same procedure the blue fireball projectile runs on entities it
 * hits.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.procedures.BurnProcedureProcedure;

@PowerModElements.ModElement.Tag
public class BlueFireSwordItem extends PowerModElements.ModElement {
	@ObjectHolder("power:blue_fire_sword")
	public static final Item block = null;

	public BlueFireSwordItem(PowerModElements instance) {
		super(instance, 960);
	}

	@Override
	public void initElements() {
		// Tier and sword are both built lazily inside this supplier, and the tier's methods return
		// constants only.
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
		}, 3, -2.05f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is captured first and returned as is; the procedure runs
				// whatever that value is, and sourceentity is left out of the map.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				BurnProcedureProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("blue_fire_sword"));
	}
}

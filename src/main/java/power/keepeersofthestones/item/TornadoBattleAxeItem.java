/*
 * Registers a sword-type battle axe with a custom tier. Every hit also runs
 * TornadoCreateInEntityProcedure on the struck entity.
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
import power.keepeersofthestones.procedures.TornadoCreateInEntityProcedure;

@PowerModElements.ModElement.Tag
public class TornadoBattleAxeItem extends PowerModElements.ModElement {
	/**
	 * Null until Forge fills it from the registry name set in initElements.
	 */
	@ObjectHolder("power:tornado_battle_axe")
	public static final Item block = null;
	public TornadoBattleAxeItem(PowerModElements instance) {
		super(instance, 285);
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
				return 10f;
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
		}, 3, -3.5f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The super result is kept and returned unchanged; the procedure runs after it on
				// every hit and gets the entity argument, not sourceentity.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					TornadoCreateInEntityProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("tornado_battle_axe"));
	}
}

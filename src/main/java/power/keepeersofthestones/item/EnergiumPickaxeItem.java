/*
 * Registers a pickaxe whose tier is an anonymous IItemTier returning fixed numbers and whose
 * repair ingredient is one EnergiumIngotItem.block stack. initElements only adds a supplier to the
 * shared elements.items list, so the item is built when that list is consumed, and the registry
 * then fills block from "power:energium_pickaxe". The item overrides two parent hooks and runs the
 * parent logic first in both. The hook given a target and a source entity calls EnchantProcedure,
 * and the hook given world, slot and selected flag calls EnergiumItemsProcedure.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.itemgroup.EnergiumItemGroup;
import power.keepeersofthestones.procedures.EnchantProcedure;
import power.keepeersofthestones.procedures.EnergiumItemsProcedure;

@PowerModElements.ModElement.Tag
public class EnergiumPickaxeItem extends PowerModElements.ModElement {
	@ObjectHolder("power:energium_pickaxe")
	public static final Item block = null;

	public EnergiumPickaxeItem(PowerModElements instance) {
		super(instance, 57);

	}

	@Override
	public void initElements() {
		// The supplier builds a fresh PickaxeItem on each call, and setRegistryName at the end
		// names each one "energium_pickaxe".
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			
			public int func_200926_a() {
				return 650;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return 0f;
			}
			

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// EnergiumIngotItem.block is read each time this runs, not when the tier is
				// created, so it sees the injected value once registration has filled it.
				return Ingredient.func_193369_a(new ItemStack(EnergiumIngotItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(EnergiumItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent's result is kept and returned unchanged, and the procedure runs
				// whatever that result is.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);

// send the parameters to the procedure
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				// Only the struck entity and the stack are passed, with no world entry, unlike the
				// shovel.
				EnchantProcedure.executeProcedure(dependencies);

				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The parent runs before the procedure, so the procedure sees the stack after the
				// parent's update.
				super.func_77663_a(itemstack, world, entity, slot, selected);

// send the parameters to the procedure
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				EnergiumItemsProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("energium_pickaxe"));
	}

}

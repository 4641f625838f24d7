/*
 * Registers a sword sharing the energium tools' durability-style numbers and ingot repair
 * ingredient, with a supplier added to elements.items and the item injected into block from
 * "power:energium_sword". Its tier's third value is 7f, not the 0f the pickaxe and shovel return.
 * Its SwordItem arguments are 3 and -2.4f. The hook given a target and a source entity calls
 * EnchantProcedure after the parent, and the hook given world, slot and selected flag calls
 * EnergiumItemsProcedure after the parent.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.itemgroup.EnergiumItemGroup;
import power.keepeersofthestones.procedures.EnchantProcedure;
import power.keepeersofthestones.procedures.EnergiumItemsProcedure;

@PowerModElements.ModElement.Tag
public class EnergiumSwordItem extends PowerModElements.ModElement {
	/**
	 * Stays null until the registry injects the sword built below.
	 */
	@ObjectHolder("power:energium_sword")
	public static final Item block = null;

	public EnergiumSwordItem(PowerModElements instance) {
		super(instance, 56);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			
			public int func_200926_a() {
				return 650;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				// This 7f is where the sword's tier differs from the pickaxe and shovel tiers,
				// which return 0f.
				return 7f;
			}
		
			
			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(EnergiumIngotItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(EnergiumItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The procedure cannot change the returned value, because retval is fixed before
				// the procedure runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);

// send the parameters to the procedure
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				EnchantProcedure.executeProcedure(dependencies);

				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// Runs on every call of this hook, with the parent's work done first.
				super.func_77663_a(itemstack, world, entity, slot, selected);

// send the parameters to the procedure
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				EnergiumItemsProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("energium_sword"));
	}

}

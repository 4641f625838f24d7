/*
 * Registers a shovel with the same tier numbers and ingot repair ingredient as the energium
 * pickaxe, added lazily through a supplier on elements.items. The registry fills block from
 * "power:energium_shovel". After the parent handles the hook given a target and a source entity,
 * the shovel passes the target's world, the target and the stack to BigSizeUseProcedure. After the
 * parent handles the hook given world, slot and selected flag, it passes the holder and stack to
 * EnergiumItemsProcedure.
 */
package power.keepeersofthestones.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.itemgroup.EnergiumItemGroup;
import power.keepeersofthestones.procedures.BigSizeUseProcedure;
import power.keepeersofthestones.procedures.EnergiumItemsProcedure;

@PowerModElements.ModElement.Tag
public class EnergiumShovelItem extends PowerModElements.ModElement {
	@ObjectHolder("power:energium_shovel")
	public static final Item block = null;

	public EnergiumShovelItem(PowerModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new ShovelItem, so callers should take the registered
		// instance from block rather than call the supplier again.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			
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
				return Ingredient.func_193369_a(new ItemStack(EnergiumIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(EnergiumItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// The world comes from the struck entity's field_70170_p, not from the source
				// entity, so it is the target's world.
				World world = entity.field_70170_p;

// send the parameters to the procedure
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				// Unlike the pickaxe and sword, this hook sends a "world" key as well as "entity"
				// and "itemstack".
				BigSizeUseProcedure.executeProcedure(dependencies);

				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The parent update runs first, and the holder and stack are then handed on with
				// no world or slot entry.
				super.func_77663_a(itemstack, world, entity, slot, selected);

// send the parameters to the procedure
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				EnergiumItemsProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("energium_shovel"));
	}

}

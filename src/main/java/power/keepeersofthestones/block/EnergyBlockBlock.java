/*
 * Registers a custom block and its matching block item with the mod's element list. Forge injects
 * the static block field from the "power:energy_block" registry entry. The item supplier reads
 * that field, so it must run only after the block has been registered.
 */
package power.keepeersofthestones.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class EnergyBlockBlock extends PowerModElements.ModElement {
	/**
	 * This field stays null until Forge injects the registered block. Reading it before block
	 * registration gives null.
	 */
	@ObjectHolder("power:energy_block")
	public static final Block block = null;
	public EnergyBlockBlock(PowerModElements instance) {
		super(instance, 171);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until the registry calls them. The item
		// supplier depends on that delay because it dereferences block.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 100f).func_235838_a_(s -> 0)
					.func_200941_a(0.9f));
			setRegistryName("energy_block");
		}
		
		/**
		 * Returns a constant 2 for every state and position and ignores all its arguments.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 2;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops win whenever there are any. Only an empty list falls back to a
			// single stack of this block.
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;

			}
			return Collections.singletonList(new ItemStack(this));
		}
	}

}

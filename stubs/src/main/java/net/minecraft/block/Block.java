// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}

	public ResourceLocation func_220068_i() {
		return new ResourceLocation(getRegistryName().func_110624_b(), "blocks/" + getRegistryName().func_110623_a());
	}

	/** The drops of the block's loot table, as the server has it loaded. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		// Copies the list the server's getLootTable gives, while Minecraft rolls the table through
		// the LootContext.
		for (ItemStack stack : builder.func_216018_a().func_73046_m().getLootTable(func_220068_i()))
			drops.add(stack.func_77946_l());
		return drops;
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		if (world instanceof ServerWorld)
			for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder((ServerWorld) world)))
				world.func_217376_c(new net.minecraft.entity.item.ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	/** A right-click in the air with the stack in the hand, as the server handles it: an item on cooldown is not used. */
	public ActionResultType func_187250_a(PlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return ActionResultType.PASS;
		// Minecraft puts the returned stack into the hand, but this drops it.
		return stack.func_77957_a(world, player, hand).func_188397_a();
	}

	/** A right-click on a block with the stack in the hand, as the server handles it: the item is used on the block. */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		// The clicked block never gets the click first, unlike in Minecraft.
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
	}
}

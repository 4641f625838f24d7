// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** Whether the stack breeds (and feeds) this animal. */
	public abstract boolean func_70877_b(ItemStack stack);

	/** Takes one of the stack that the player fed. */
	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		// This takes one even from a creative player, unlike Minecraft, which spares creative
		// players.
		stack.func_190918_g(1);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.inventory.container.Container;

public abstract class PlayerEntity extends LivingEntity {
	private final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	@SuppressWarnings("unchecked")
	public PlayerEntity(World world, String name) {
		super((EntityType<? extends LivingEntity>) EntityType.field_200729_aH, world);
		this.name = name;
	}

	/** The main hand holds the selected slot of the inventory. */
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? field_71071_by.func_70448_g() : super.func_184582_a(slot);
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
		else
			super.func_184201_a(slot, stack);
	}

	/** Closes the open screen or container. */
	public void func_71053_j() {
	}

	/** The player's name (stand-in view). */
	public String getName() {
		return name;
	}

	/** Whether the player may change blocks (the game mode's may-build flag, stand-in view; adventure mode clears it). */
	public boolean mayBuild = true;

	public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) {
		return mayBuild;
	}

	/** The container open for the player, or null. */
	public Container field_71070_bA;
}

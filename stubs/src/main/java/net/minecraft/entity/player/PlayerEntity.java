// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	private final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	private final CooldownTracker cooldownTracker = new CooldownTracker();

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
		// Position, face and stack are ignored here; Minecraft also lets a stack whose tag allows
		// that block through.
		return mayBuild;
	}

	/** The container open for the player, or null. */
	public Container field_71070_bA;

	/** The player's part of a tick: each stack of the inventory ticks. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
	}

	/**
	 * Attacks the entity with the main hand: the player's own 1 plus the held item's attack damage
	 * hits it, and when the hit lands on a living entity the held item's hit runs.
	 */
	public void func_71059_n(Entity target) {
		// No attack cooldown, critical hit, sweep, knockback or enchantment bonus here, unlike
		// Minecraft.
		ItemStack stack = func_184614_ca();
		double damage = 1;
		if (!stack.func_190926_b())
			for (AttributeModifier modifier : stack.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_))
				damage += modifier.func_111164_d();
		if (target.func_70097_a(DamageSource.func_76365_a(this), (float) damage) && target instanceof LivingEntity && !stack.func_190926_b())
			stack.func_77961_a((LivingEntity) target, this);
	}

	/** The player drops the stack: an item entity just below its eyes, which joins the world on the server (Forge's toss). */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// The item gets no throw motion here and traceItem is ignored, unlike Minecraft's drop.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + func_70047_e() - 0.3, func_226281_cx_(), stack);
		if (!field_70170_p.field_72995_K)
			field_70170_p.func_217376_c(item);
		return item;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** The player's tick: its item cooldowns run down too, and on the server a container that the player may no longer use closes. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldownTracker.func_185144_a();
		if (!field_70170_p.field_72995_K && field_71070_bA != null && !field_71070_bA.func_75145_c(this))
			func_71053_j();
	}
}

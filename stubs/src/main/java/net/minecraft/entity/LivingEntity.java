// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	private final AttributeModifierMap attributes = attributesOf(func_200600_R());
	private float health = (float) func_233637_b_(Attributes.field_233818_a_);
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int itemInUseCount, arrowCountInEntity;
	protected float field_110153_bc;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	/** The armor points of the armor worn. */
	public int func_70658_aO() {
		// The host reads the armor attribute, which worn items raise through modifiers; here the
		// ArmorItem points in the armor slots are added directly, so armor from any other source
		// is not counted.
		int total = 0;
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR && func_184582_a(slot).func_77973_b() instanceof ArmorItem)
				total += ((ArmorItem) func_184582_a(slot).func_77973_b()).func_200881_e();
		return total;
	}

	public boolean func_195064_c(EffectInstance effect) {
		// Unlike the host, an effect the entity cannot take is not refused, and an existing effect
		// of the same kind is replaced outright instead of merged, so this always returns true.
		activePotionsMap.put(effect.func_188419_a(), effect);
		return true;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotionsMap.values();
	}

	public boolean func_70644_a(Effect effect) {
		return activePotionsMap.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotionsMap.get(effect);
	}

	/** Shows the item in the slot breaking (drawn and heard on the client; not rebuilt). */
	public void func_213361_c(EquipmentSlotType slot) {
	}

	private static AttributeModifierMap attributesOf(EntityType<?> type) {
		@SuppressWarnings("unchecked")
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) type);
		return map != null ? map : func_233639_cI_().func_233813_a_();
	}

	/** A living entity's attribute defaults. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/**
	 * The hit lowers the health; the hurt or the death sound plays, and a dead entity leaves the world.
	 * Within the hurt-resistance window (above 10 of its 20 ticks) a hit not above the last damage is refused
	 * and a bigger one deals only the difference.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike the host, armor and resistance do not lower the damage, no knockback is applied,
		// and invulnerable or fire sources are not checked.
		if (field_70170_p.field_72995_K || !func_70089_S())
			return false;
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc)
				return false;
			func_70606_j(health - (amount - field_110153_bc));
		} else {
			field_70172_ad = 20;
			func_70606_j(health - amount);
		}
		field_110153_bc = amount;
		if (func_70089_S()) {
			func_184185_a(func_184601_bQ(source), 1, 1);
		} else {
			func_184185_a(func_184615_bR(), 1, 1);
			// The host keeps a dead entity for its death animation and drops its loot; here it
			// leaves the world at once with no drops.
			func_70106_y();
		}
		return true;
	}

	/** A fall of more than three blocks hurts. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Unlike the host, jump boost does not lower the fall damage.
		int damage = (int) Math.ceil((distance - 3) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.ENTITY_GENERIC_HURT;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.ENTITY_GENERIC_DEATH;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0)
			field_70172_ad--;
		func_184608_ct();
		func_70636_d();
	}

	/** The living entity's part of a tick (movement and AI are not simulated). */
	public void func_70636_d() {
		func_85033_bc();
	}

	public boolean func_70104_M() {
		return func_70089_S();
	}

	/** Bumps into the pushable living entities that this one overlaps. */
	protected void func_85033_bc() {
		// The host pushes against every pushable entity, such as boats and minecarts, not only
		// living ones.
		for (Entity other : field_70170_p.getEntities())
			if (other != this && other instanceof LivingEntity && ((LivingEntity) other).func_70104_M() && other.func_174813_aQ().func_72326_a(func_174813_aQ()))
				func_82167_n(other);
	}

	/** Pushing is not simulated: entities have no motion in the stand-in. */
	protected void func_82167_n(Entity other) {
	}

	/** Starts using the stack in the hand, for the item's use duration (the host releases it). */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeItemStack.func_190926_b()) {
			activeItemStack = stack;
			activeHand = hand;
			itemInUseCount = stack.func_77988_m();
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** A tick of the item in use counts down its use (an item whose use runs out is not finished: none of the mod's does). */
	protected void func_184608_ct() {
		if (!activeItemStack.func_190926_b() && itemInUseCount > 0)
			itemInUseCount--;
	}

	/** The user lets go of the item in use: the item is told how many ticks of its use were left. */
	public void func_184597_cx() {
		ItemStack stack = activeItemStack;
		activeItemStack = ItemStack.field_190927_a;
		if (!stack.func_190926_b())
			stack.func_77974_b(field_70170_p, this, itemInUseCount);
		itemInUseCount = 0;
	}

	/** The arrows stuck in the entity. */
	public int func_85035_bI() {
		return arrowCountInEntity;
	}

	public void func_85034_r(int count) {
		arrowCountInEntity = count;
	}

	/** The item in the hand broke: the clients are told to show it (drawing is not rebuilt). */
	public void func_213334_d(Hand hand) {
		field_70170_p.func_72960_a(this, (byte) (hand == Hand.MAIN_HAND ? 47 : 48));
	}
}

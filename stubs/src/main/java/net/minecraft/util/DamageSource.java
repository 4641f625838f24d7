// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/** The kind of a hit, and the entities behind it. */
public class DamageSource {
	/**
	 * None of these sources bypass armor here, while in Minecraft fall, wither, dragon breath and
	 * generic damage do.
	 */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public final String field_76373_n;
	private Entity immediateSource;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new DamageSource("mob").from(mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player").from(player);
	}

	private DamageSource from(Entity entity) {
		immediateSource = entity;
		return this;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	/** The hit of an arrow: the arrow is its immediate source (the shooter is not kept). */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return new DamageSource("arrow").from(arrow);
	}

	public static final DamageSource field_76377_j = new DamageSource("generic");
}

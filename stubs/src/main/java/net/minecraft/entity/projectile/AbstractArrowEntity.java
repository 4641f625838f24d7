// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	/** Who may pick the landed arrow up (picking up is not rebuilt: the value is kept). */
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** Whether the arrow has stopped in a block. */
	protected boolean field_70254_i;
	private Entity shooter;
	private double motionX, motionY, motionZ;
	private double damage = 2;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** An arrow that the shooter lets fly: it starts just below the shooter's eyes. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets the arrow off along (x, y, z) at the velocity, spread at random by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motionX = (x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		motionY = (y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
		motionZ = (z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
	}

	/** The damage that a hit deals. */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/** The knockback of a hit (kept; entities are not pushed in the stand-in). */
	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/** The stack that a player picks up from the landed arrow. */
	protected abstract ItemStack func_184550_j();

	/**
	 * A tick of flight: the arrow moves by its motion and hits the first living entity (other than
	 * its shooter) or block in its path, then slows and falls. An arrow in a block stays there.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// An arrow stays in its block forever here; Minecraft removes a landed arrow after a
		// while.
		if (field_70254_i)
			return;
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		int steps = (int) Math.ceil(Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ) / 0.25);
		BlockPos last = func_233580_cy_();
		for (int step = 1; step <= steps; step++) {
			func_70107_b(x + motionX * step / steps, y + motionY * step / steps, z + motionZ * step / steps);
			for (Entity entity : field_70170_p.getEntities())
				if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(func_174813_aQ())) {
					func_213868_a(new EntityRayTraceResult(entity));
					return;
				}
			BlockPos pos = func_233580_cy_();
			if (!field_70170_p.func_175623_d(pos)) {
				Direction face = Direction.UP;
				for (Direction direction : Direction.values())
					if (pos.func_177972_a(direction).equals(last))
						face = direction;
				func_230299_a_(new BlockRayTraceResult(func_213303_ch(), face, pos, false));
				return;
			}
			last = pos;
		}
		motionX *= 0.99;
		// Drag is the same everywhere here, unlike Minecraft, which slows an arrow more in water.
		motionY = motionY * 0.99 - (func_189652_ae() ? 0 : 0.05);
		motionZ *= 0.99;
	}

	/** The arrow hits the entity: the damage lands and the arrow is spent, or it bounces off a hit that did nothing. */
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity entity = result.func_216348_a();
		// The set damage lands flat here, unlike Minecraft, which scales it by the arrow's speed,
		// adds a random bonus on a critical hit and applies knockback.
		if (entity.func_70097_a(DamageSource.func_76353_a(this, shooter), (float) damage)) {
			if (entity instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) entity;
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			motionX *= -0.1;
			motionY *= -0.1;
			motionZ *= -0.1;
		}
	}

	/** The arrow hits the block: it stops in it. */
	protected void func_230299_a_(BlockRayTraceResult result) {
		field_70254_i = true;
		motionX = motionY = motionZ = 0;
	}

	/** After a hit on a living entity that took the damage (the arrow sticks in it). */
	protected void func_184548_a(LivingEntity living) {
	}
}

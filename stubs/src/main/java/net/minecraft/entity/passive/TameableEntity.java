// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** An animal that a player can tame: it keeps its owner's id. */
public abstract class TameableEntity extends AnimalEntity {
	private boolean tamed;
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	/** The player tames this animal and becomes its owner. */
	public void func_193101_c(PlayerEntity player) {
		tamed = true;
		ownerId = player.func_110124_au();
	}

	/** The owner, where it is in this world. */
	public LivingEntity func_70902_q() {
		// Any living entity with the id counts here, unlike Minecraft, which looks up only
		// players.
		for (Entity entity : field_70170_p.getEntities())
			if (ownerId != null && entity instanceof LivingEntity && ownerId.equals(entity.func_110124_au()))
				return (LivingEntity) entity;
		return null;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity == func_70902_q();
	}
}

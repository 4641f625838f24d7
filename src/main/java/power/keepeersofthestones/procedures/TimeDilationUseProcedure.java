/*
 * Applies the same effect as AmberSlowProcedure, but at amplifier 5, level VI, for 100 ticks; the
 * higher level is what brings living targets almost to a halt, and other entities are ignored.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import power.keepeersofthestones.PowerMod;

/**
 * Slows the entity that the time dilation hits almost to a stop, for 5 seconds.
 */
public class TimeDilationUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure TimeDilationUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 5));
	}
}

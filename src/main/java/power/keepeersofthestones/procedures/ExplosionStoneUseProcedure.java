/*
 * Grants ExplosionMasterPotionEffect to a player, but only when every condition holds: the item
 * from func_184614_ca is ExplosionStoneItem.block, func_70658_aO returns 0,
 * RechargeExplosionStonePotionEffect is not among the entity's effects, and the capability's
 * active flag is false. The duration in ticks is chosen from power_level. The amplifier is 0 and
 * both boolean flags are false.
 */
package power.keepeersofthestones.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.PowerModVariables;
import power.keepeersofthestones.item.ExplosionStoneItem;
import power.keepeersofthestones.potion.ExplosionMasterPotionEffect;
import power.keepeersofthestones.potion.RechargeExplosionStonePotionEffect;

public class ExplosionStoneUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns quietly; only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure ExplosionStoneUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// All clauses must hold. A non-living entity takes the empty-stack and 0 fallbacks, but
		// the PlayerEntity test then stops it.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ExplosionStoneItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) == 0 && entity instanceof PlayerEntity && !new Object() {
					// Returns true on the first effect whose type is the recharge effect, so any
					// active recharge blocks use.
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == RechargeExplosionStonePotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity) && entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PowerModVariables.PlayerVariables()).active == false) {
			// An exact 2.0 gives 18000 ticks and 3.0 or more gives 24000. Anything else, such as
			// 1.0 or 2.5, falls through to 12000. Without the capability, a new PlayerVariables is
			// read instead.
			if (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PowerModVariables.PlayerVariables()).power_level == 2.0) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(ExplosionMasterPotionEffect.potion, 18000, 0, false, false));
				}
			} else if (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PowerModVariables.PlayerVariables()).power_level >= 3.0) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(ExplosionMasterPotionEffect.potion, 24000, 0, false, false));
				}
			} else {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(ExplosionMasterPotionEffect.potion, 12000, 0, false, false));
				}
			}
		}
	}
}

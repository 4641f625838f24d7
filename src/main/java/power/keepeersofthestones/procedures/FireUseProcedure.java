/*
 * Applies FireMasterPotionEffect for 6000 ticks at amplifier 1 and then branches on the
 * capability's golden_dust flag. When it is false, battery is set and synced. When it is true, a
 * give command hands the entity a pinch of golden dust carrying binding and vanishing curses. A
 * player then gets func_71053_j whichever branch ran.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;

import power.keepeersofthestones.PowerMod;
import power.keepeersofthestones.PowerModVariables;
import power.keepeersofthestones.potion.FireMasterPotionEffect;

public class FireUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure FireUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// battery is written only when the capability is present, but the effect below is added to
		// any living entity.
		if (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables()).golden_dust == false) {
			entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.battery = true;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(FireMasterPotionEffect.potion, 6000, 1, false, false));
			}
		} else if (entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables()).golden_dust == true) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(FireMasterPotionEffect.potion, 6000, 1, false, false));
			}
			// The command runs only when field_72995_K is false and func_73046_m is non-null. The
			// @s selector targets the entity behind the command source.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"give @s power:pinch_of_golden_dust{Enchantments:[{id:binding_curse,lvl:1},{id:vanishing_curse,lvl:1}]}");
			}
		}
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}

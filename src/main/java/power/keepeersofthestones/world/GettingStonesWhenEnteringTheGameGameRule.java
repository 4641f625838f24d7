/*
 * Registers a boolean game rule named "gettingStonesWhenEnteringTheGame" in the PLAYER category
 * and hands new logins to a stone procedure. onPlayerLoggedIn reads the player's variables
 * capability and checks its got_stone flag and the rule. If both pass, it sets the flag, then runs
 * ChoosestoneUseProcedure with the player in a dependency map. create supplies the rule's type by
 * reflection when the class loads.
 */
package power.keepeersofthestones.world;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import power.keepeersofthestones.PowerModElements;
import power.keepeersofthestones.PowerModVariables;
import power.keepeersofthestones.procedures.ChoosestoneUseProcedure;

@PowerModElements.ModElement.Tag
public class GettingStonesWhenEnteringTheGameGameRule extends PowerModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules
			.func_234903_a_("gettingStonesWhenEnteringTheGame", GameRules.Category.PLAYER, create(true));
	public GettingStonesWhenEnteringTheGameGameRule(PowerModElements instance) {
		super(instance, 447);
		// Without this Forge bus registration, onPlayerLoggedIn never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * While the rule is on, a player who has not had a stone yet gets one on entering the game; the
	 * marker is saved with the player's variables.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.getPlayer();
		entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// got_stone is tested first, so the rule is only read for players who still lack a
			// stone.
			if (!capability.got_stone && entity.field_70170_p.func_82736_K().func_223586_b(gamerule)) {
				// The flag is set before the procedure runs, so even if the procedure throws,
				// later logins skip this player.
				capability.got_stone = true;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ChoosestoneUseProcedure.executeProcedure($_dependencies);
			}
		});
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class,
					"func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

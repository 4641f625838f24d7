package power.keepeersofthestones.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import power.keepeersofthestones.PowerModElements;

@PowerModElements.ModElement.Tag
public class GettingStonesWhenEnteringTheGameGameRule extends PowerModElements.ModElement {
	/**
	 * The rule key is built once, when this class initializes, and the rule is on by default
	 * because create is given true. The string is the name typed after /gamerule.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules
			.func_234903_a_("gettingStonesWhenEnteringTheGame", GameRules.Category.PLAYER, create(true));
	public GettingStonesWhenEnteringTheGameGameRule(PowerModElements instance) {
		super(instance, 447);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			// The method is found and called by reflection, and setAccessible lets the call go
			// ahead whatever its access level.
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class,
					"func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			// The receiver is null, so the method must be static. The result is cast unchecked to
			// the boolean rule type.
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			// Any lookup or invoke failure is printed and turned into a null return instead of a
			// thrown exception.
			e.printStackTrace();
			return null;
		}
	}
}

/*
 * Registers a "choosestone" command with no arguments. It collects the caller's world, position
 * and entity into a name-keyed map and passes that map to ChoosestoneUseProcedure. When the source
 * has no entity, a Forge fake player for that world stands in, so the procedure always gets a
 * non-null entity.
 */
package power.keepeersofthestones.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import power.keepeersofthestones.procedures.ChoosestoneUseProcedure;

@Mod.EventBusSubscriber
public class ChoosestoneCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("choosestone").executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			{
				// The procedure reads these entries by key, so the string names must match what it
				// expects. The x, y and z values are stored as boxed Doubles.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				ChoosestoneUseProcedure.executeProcedure($_dependencies);
			}
			// The command always reports 0, whatever the procedure did.
			return 0;
		}));
	}

}

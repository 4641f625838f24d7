/*
 * Schedules a tornado's removal: an anonymous listener counts server ticks once it is registered
 * and, at the 300th, removes the entity with the tornado's id from every server world, then
 * unregisters itself.
 */
package power.keepeersofthestones.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import power.keepeersofthestones.PowerMod;

/**
 * Runs when a tornado spawns: 300 server ticks later the tornado goes away, on the server side, in whichever world it is then.
 */
public class TornadoGoneProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PowerMod.LOGGER.warn("Failed to load dependency world for procedure TornadoGone!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PowerMod.LOGGER.warn("Failed to load dependency entity for procedure TornadoGone!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Each call builds its own listener with its own counter, so every tornado has an
		// independent timer; only start registers it.
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Counting only the END phase adds one per server tick, so 300 ticks is 15 seconds
				// at the normal 20 per second.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			// On a client world nothing is removed, but the listener still unregisters.
			private void run() {
				// Found by its id in each world: a portal that takes the tornado leaves a copy of it in the other world.
				if (!world.func_201670_d())
					for (ServerWorld each : entity.field_70170_p.func_73046_m().func_212370_w()) {
						// A world that does not hold the id gives null and is skipped.
						Entity tornado = each.func_217461_a(entity.func_110124_au());
						if (tornado != null)
							tornado.func_70106_y();
					}
				// Without this, ticks stays at or above the wait and run would repeat on every
				// later tick.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 300);
	}
}

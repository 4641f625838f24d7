// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/** Fired when a player is about to tame an animal; cancelling it stops the taming. */
public class AnimalTameEvent extends Event {
	/**
	 * Both arguments are dropped; Forge keeps them for getAnimal and getTamer.
	 */
	public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
	}
}

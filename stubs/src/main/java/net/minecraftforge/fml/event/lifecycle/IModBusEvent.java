// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

/** Marks the events that are fired on a mod's event bus; that bus takes no listener of any other event. */
public interface IModBusEvent {
}

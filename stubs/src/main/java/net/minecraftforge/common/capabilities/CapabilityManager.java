// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraftforge.fml.loading.StandInLoader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/** Creates the capability and injects it into every static field that asks for it with @CapabilityInject. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Registering the same type twice makes a second capability here. Forge throws instead.
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		StandInLoader.injectStatics(CapabilityInject.class, field -> field.getAnnotation(CapabilityInject.class).value() == type ? capability : null);
	}
}

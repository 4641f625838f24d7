// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

/** The stand-in runs under SRG names, so the name given is the name looked up. */
public class ObfuscationReflectionHelper {
	public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
		try {
			Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
			method.setAccessible(true);
			return method;
		} catch (NoSuchMethodException e) {
			// Forge throws UnableToFindMethodException here instead.
			throw new IllegalStateException("Unable to locate method " + methodName + " on " + clazz.getName(), e);
		}
	}
}

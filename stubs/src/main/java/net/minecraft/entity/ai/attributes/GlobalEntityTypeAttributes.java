// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/** The attribute maps of the entity types, as the attribute creation event put them. */
public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		// No vanilla type has a map here, so this gives null for them, unlike the host.
		return MAPS.get(type);
	}

	/** Stores a type's map; a type gets one map only (stand-in view of the event's collection). */
	public static void put(EntityType<?> type, AttributeModifierMap map) {
		if (MAPS.putIfAbsent(type, map) != null)
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
	}
}

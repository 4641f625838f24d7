// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

/** A model of an entity (drawing is not rebuilt: a model holds nothing). */
public abstract class EntityModel<T extends Entity> {
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.state;

/** A named true/false property of a block state; two properties of one name are the same. */
public record BooleanProperty(String name) {
	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}
}

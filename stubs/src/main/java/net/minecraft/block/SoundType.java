// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType(1f, 1f);
	public static final SoundType field_185853_f = new SoundType(1f, 1f);
	public static final SoundType field_185851_d = new SoundType(1f, 1f);
	/**
	 * Minecraft's SoundType also holds five sound events.
	 */
	private final float volume, pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}

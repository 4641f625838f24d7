// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151592_s = new Material(true);
	public static final Material field_151576_e = new Material(true);
	/**
	 * Minecraft's Material also keeps liquid, flammable, replaceable and other flags.
	 */
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public static final Material field_151567_E = new Material(false);

	/** Whether the material blocks movement (the stand-in's materials are solid, and so block movement, or not). */
	public boolean func_76230_c() {
		return solid;
	}
}

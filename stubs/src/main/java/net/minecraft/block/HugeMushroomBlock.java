// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;

/** A block of a huge mushroom; its faces show the cap or the pores. */
public class HugeMushroomBlock extends Block {
	/**
	 * Only up and down here; Minecraft adds four sides.
	 */
	public static final BooleanProperty field_196465_z = BooleanProperty.func_177716_a("up");
	public static final BooleanProperty field_196460_A = BooleanProperty.func_177716_a("down");

	public HugeMushroomBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}

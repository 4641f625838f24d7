// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_196958_f() {
		return block.properties.material == Material.field_151579_a;
	}

	public Material func_185904_a() {
		return block.properties.material;
	}

	/** Whether an entity cannot move into the block (stand-in view of the host's collision shape: the whole block or nothing). */
	public boolean blocksMovement() {
		return block.properties.blocksMovement;
	}

	private final Map<BooleanProperty, Boolean> values = new HashMap<>();

	public BlockState func_206870_a(BooleanProperty property, Boolean value) {
		// Builds a new state on every call, while Minecraft returns its shared cached state.
		BlockState state = new BlockState(block);
		state.values.putAll(values);
		state.values.put(property, value);
		return state;
	}
}

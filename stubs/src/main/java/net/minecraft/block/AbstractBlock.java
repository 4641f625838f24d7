// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		final Material material;
		SoundType soundType = SoundType.field_185848_a;
		float hardness, resistance;
		float slipperiness = 0.6f;
		ToIntFunction<BlockState> lightLevel = s -> 0;
		boolean blocksMovement = true;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0, resistance);
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}

		public Properties func_200941_a(float slipperiness) {
			this.slipperiness = slipperiness;
			return this;
		}

		/** Entities pass through the block (it has no collision shape). */
		public Properties func_200942_a() {
			// Only collision is switched off here; Minecraft's version also stops the block
			// occluding.
			this.blocksMovement = false;
			return this;
		}
	}

	/** An entity touches the block (the host calls this when the entity moves into it); a plain block does nothing. */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}
}

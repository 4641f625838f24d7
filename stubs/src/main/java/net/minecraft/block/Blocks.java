// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks that the mod names, registered under their vanilla names. */
public class Blocks {
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(name)));
		return block;
	}

	// The blocks of the biomes (their ground, trees, plants and mushrooms) and of the vanilla tree decorators.
	public static final Block field_150348_b = block("stone", true);
	public static final Block field_196654_e = block("diorite", true);
	public static final Block field_196656_g = block("andesite", true);
	public static final Block field_196658_i = block("grass_block", true);
	public static final Block field_150346_d = block("dirt", true);
	public static final Block field_196660_k = block("coarse_dirt", true);
	public static final Block field_150354_m = block("sand", true);
	public static final Block field_196611_F = block("red_sand", true);
	public static final Block field_150351_n = block("gravel", true);
	public static final Block field_150322_A = block("sandstone", true);
	public static final Block field_150432_aD = block("ice", true);
	public static final Block field_196604_cC = block("snow_block", true);
	public static final Block field_196617_K = block("oak_log", true);
	public static final Block field_196618_L = block("spruce_log", true);
	public static final Block field_196620_N = block("jungle_log", true);
	/**
	 * Leaves and cactus are made non-solid here, so they never block movement in this stub, unlike
	 * Minecraft, whose leaves and cactus materials do block movement.
	 */
	public static final Block field_196642_W = block("oak_leaves", false);
	public static final Block field_196645_X = block("spruce_leaves", false);
	public static final Block field_196648_Z = block("jungle_leaves", false);
	public static final Block field_150434_aF = block("cactus", false);
	public static final Block field_150338_P = block("brown_mushroom", false);
	public static final Block field_150337_Q = block("red_mushroom", false);
	public static final Block field_150420_aW = register("brown_mushroom_block", new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(new Material(true))));
	public static final Block field_150419_aX = register("red_mushroom_block", new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(new Material(true))));
	public static final Block field_196706_do = register("mushroom_stem", new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(new Material(true))));
	public static final Block field_150395_bd = block("vine", false);
	public static final Block field_150375_by = block("cocoa", false);

	private static Block block(String name, boolean solid) {
		return register(name, new Block(AbstractBlock.Properties.func_200945_a(new Material(solid))));
	}

	public static final Block field_150480_ab = block("fire", false);
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

/**
 * The registries, in the order of their registry events: blocks, items, then the others.
 */
public class ForgeRegistries {
	private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
	/**
	 * Only the registries the mod uses exist here; Forge has more, such as tile entity types and
	 * fluids.
	 */
	public static final IForgeRegistry<Block> BLOCKS = make(Block.class, b -> {
	});
	public static final IForgeRegistry<Item> ITEMS = make(Item.class, i -> {
		if (i instanceof BlockItem)
			Item.field_179220_a.put(((BlockItem) i).func_179223_d(), i);
	});
	public static final IForgeRegistry<Effect> POTIONS = make(Effect.class, e -> {
	});
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(SoundEvent.class, s -> {
	});
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = (IForgeRegistry) make(EntityType.class, e -> {
	});
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make(Enchantment.class, e -> {
	});

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = (IForgeRegistry) make(ParticleType.class, p -> {
	});

	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(Class<V> type, Consumer<V> onAdd) {
		IForgeRegistry<V> registry = new ForgeRegistry<>(type, onAdd);
		// Appends in static initialisation order, so BIOMES and the two after it follow
		// PARTICLE_TYPES in all().
		ALL.add(registry);
		return registry;
	}

	/** The registries in event order (stand-in helper for the loader). */
	public static List<IForgeRegistry<?>> all() {
		return Collections.unmodifiableList(ALL);
	}

	public static final IForgeRegistry<Biome> BIOMES = make(Biome.class, b -> {
	});
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = (IForgeRegistry) make(TreeDecoratorType.class, t -> {
	});
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = (IForgeRegistry) make(ContainerType.class, c -> {
	});
}

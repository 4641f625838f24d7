// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<?> field_200729_aH = register("player", new EntityType<>());
	public static final EntityType<?> field_200765_E = register("item", new EntityType<>());

	/**
	 * Types made this way have no factory and keep the MISC classification, so func_200721_a on
	 * them throws a NullPointerException, unlike the host's pig or slime, which create their mobs
	 * and are CREATURE or MONSTER.
	 */
	protected EntityType() {
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
		type.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	private IFactory<T> factory;
	private EntityClassification classification = EntityClassification.MISC;
	private float width, height;
	private boolean immuneToFire;

	private EntityType(Builder<T> builder) {
		this.factory = builder.factory;
		this.classification = builder.classification;
		this.width = builder.width;
		this.height = builder.height;
		this.immuneToFire = builder.immuneToFire;
	}

	/** A new entity of this type in the world. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	/** The entity's width and height (stand-in view). */
	float width() {
		return width;
	}

	float height() {
		return height;
	}

	/**
	 * Spawns an entity of this type at the block position (centred), as a spawn egg or a summon
	 * does: a mob gets its initial-spawn call, then the entity joins the world.
	 */
	public T func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface,
			boolean invertY) {
		T entity = func_200721_a(world);
		// The stack, the player, alignToSurface and invertY are ignored: unlike the host, no name
		// or tag from the stack is applied and the height is not fitted to the surface.
		entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), reason, null, null);
		world.func_217376_c(entity);
		return entity;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f, height = 1.8f;
		private boolean immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			immuneToFire = true;
			return this;
		}

		// Network tracking and the client copy of server entities are not rebuilt: these settings
		// are accepted and not kept.
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this);
		}
	}

	// The vanilla mobs that the biomes spawn.
	public static final EntityType<?> field_200784_X = register("pig", new EntityType<>());
	public static final EntityType<?> field_200794_h = register("cave_spider", new EntityType<>());
	public static final EntityType<?> field_200743_ai = register("slime", new EntityType<>());
	public static final EntityType<?> field_203099_aq = register("turtle", new EntityType<>());
	public static final EntityType<?> field_200736_ab = register("rabbit", new EntityType<>());
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;

/** Block states by position and a list of entities. */
public abstract class World implements IBlockReader {
	public final boolean field_72995_K;
	private final GameRules gameRules;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<SoundEvent> playedSounds = new ArrayList<>();
	private RegistryKey<World> dimension = field_234918_g_;
	/** The chunks asked for since the world's last tick (chunk x and z): the host's ticket of such a request lasts until then. */
	private final Set<List<Integer>> requestedChunks = new HashSet<>();

	protected World(boolean isRemote, GameRules gameRules) {
		this.field_72995_K = isRemote;
		this.gameRules = gameRules;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		func_217349_x(pos);
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and true is always returned here; the host returns false for a y
		// outside 0 to 255 or when the state is already there, and uses the flags for neighbour
		// updates and client sync.
		func_217349_x(pos);
		if (state.func_196958_f())
			states.remove(pos);
		else
			states.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	/** Loads the chunk at the position, as reading or setting a block there does: it stays loaded until the world's next tick. */
	public IChunk func_217349_x(BlockPos pos) {
		requestedChunks.add(List.of(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
		return new IChunk() {
		};
	}

	/** A chunk is loaded while a request holds it, or while a player in this world is within the view distance (10 chunks); spawn chunks are not kept. */
	private boolean isChunkLoaded(int x, int z) {
		return requestedChunks.contains(List.of(x, z)) || entities.stream().anyMatch(e -> e instanceof PlayerEntity
				&& Math.abs(((int) Math.floor(e.func_226277_ct_()) >> 4) - x) <= 10 && Math.abs(((int) Math.floor(e.func_226281_cx_()) >> 4) - z) <= 10);
	}

	/**
	 * The position at the x and z just above the highest block that the heightmap counts; the world's bottom (0) where it counts none, or where the chunk is
	 * not loaded (the host does not load it for this).
	 */
	public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
		// There is no world-border check here; the host gives sea level plus one for an x or z
		// outside ±30,000,000.
		int y = 0;
		if (!isChunkLoaded(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4))
			return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
		for (Map.Entry<BlockPos, BlockState> block : states.entrySet())
			if (block.getKey().func_177958_n() == pos.func_177958_n() && block.getKey().func_177952_p() == pos.func_177952_p() && type.func_222684_d().test(block.getValue()))
				y = Math.max(y, block.getKey().func_177956_o() + 1);
		return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		// This always leaves air and plays no break effect, unlike the host, which puts back the
		// position's fluid, so water stays where a waterlogged block broke.
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** The entities in this world (stand-in view). */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(new ArrayList<>(entities));
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	/** The sounds played in this world, in order (stand-in view: sounds are recorded, not played). */
	public List<SoundEvent> getPlayedSounds() {
		return playedSounds;
	}

	/** Sends the entity's status to the clients; the client copies of entities are not rebuilt. */
	public void func_72960_a(Entity entity, byte state) {
	}

	/** Particles are drawn on the client only; drawing is not rebuilt. */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/** One tick of the world: each entity in it ticks (the host calls this once a tick). */
	public void tick() {
		requestedChunks.clear();
		for (Entity entity : getEntities())
			if (!entity.field_70128_L)
				entity.func_70071_h_();
	}

	/** Plays the sound at the position to the players near it (recorded, not played). */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			playedSounds.add(sound);
	}

	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));

	/** A world of the given dimension (the overworld unless a server world says otherwise). */
	protected World(boolean isRemote, GameRules gameRules, RegistryKey<World> dimension) {
		this(isRemote, gameRules);
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final List<IParticleData> spawnedParticles = new ArrayList<>();
	private List<Biome> biomes = Collections.emptyList();

	public ServerWorld(MinecraftServer server) {
		super(false, server.func_200252_aR());
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		// This returns a fresh default whatever the position. Vanilla derives it from world time,
		// moon phase and chunk inhabited time.
		return new DifficultyInstance();
	}

	/** Sends the particles to the players near the position, where they are drawn (recorded, not drawn). */
	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		// This records the particle count times and returns count. Vanilla returns how many nearby
		// players were sent it.
		for (int i = 0; i < count; i++)
			spawnedParticles.add(particle);
		return count;
	}

	/** The particles sent to the players, in order (stand-in view). */
	public List<IParticleData> getSpawnedParticles() {
		return spawnedParticles;
	}

	/** The server's world of the given dimension, made of the biomes that its biome source lists. */
	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, List<Biome> biomes) {
		super(false, server.func_200252_aR(), dimension);
		this.server = server;
		this.biomes = List.copyOf(biomes);
	}

	/** The entity of this world with the id, or null. */
	public Entity func_217461_a(UUID id) {
		for (Entity entity : getEntities())
			if (entity.func_110124_au().equals(id))
				return entity;
		return null;
	}

	/** The biomes of this world (stand-in view: world generation is not rebuilt, its biomes are held). */
	public List<Biome> getBiomes() {
		return biomes;
	}
}

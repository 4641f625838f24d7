// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.particles.IParticleData;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server) {
		super(false, server.func_200252_aR());
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	private final List<IParticleData> spawnedParticles = new ArrayList<>();

	/** Sends the particles to the players near the position, where they are drawn (recorded, not drawn). */
	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		for (int i = 0; i < count; i++)
			spawnedParticles.add(particle);
		return count;
	}

	/** The particles sent to the players, in order (stand-in view). */
	public List<IParticleData> getSpawnedParticles() {
		return spawnedParticles;
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The integrated server: a new world with its game rules and commands, the players logged in, and
 * the saved data of players who logged out.
 */
public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final ServerWorld overworld;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<String, CompoundNBT> savedPlayers = new HashMap<>();
	private final Map<ResourceLocation, List<ItemStack>> lootTables = new HashMap<>();

	private MinecraftServer() {
		overworld = new ServerWorld(this);
		worlds.put(World.field_234918_g_, overworld);
		StandInLoader.dataFiles("dimension").forEach((id, json) -> {
			RegistryKey<World> dimension = RegistryKey.func_240903_a_(Registry.field_239699_ae_, id);
			worlds.put(dimension, new ServerWorld(this, dimension, biomesOf(json)));
		});
	}

	/** Loads the mods (once) and starts a server with a new world. */
	public static MinecraftServer start() {
		StandInLoader.load();
		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands.func_197054_a()));
		return server;
	}

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	public GameRules func_200252_aR() {
		return gameRules;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	/** The loot a loot table gives; the stand-in loads none, so a table gives nothing. */
	public List<ItemStack> getLootTable(ResourceLocation id) {
		return lootTables.getOrDefault(id, Collections.emptyList());
	}

	/** A player joins: its saved data is read back, and the client joins the game as this player. */
	public ServerPlayerEntity login(String name) {
		ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, name);
		if (savedPlayers.containsKey(name))
			player.func_70020_e(savedPlayers.get(name));
		overworld.func_217376_c(player);
		players.add(player);
		Minecraft.func_71410_x().joinGame(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A player leaves: its data is saved for its next login. */
	public void logout(ServerPlayerEntity player) {
		// This is kept only in memory, by name, while Minecraft writes player data to the world
		// save, keyed by UUID.
		savedPlayers.put(player.getName(), player.func_189511_e(new CompoundNBT()));
		players.remove(player);
		player.field_70170_p.removeEntity(player);
	}

	/** A player respawns as a new entity, cloned from the old one; its client gets a new player. */
	public ServerPlayerEntity respawn(ServerPlayerEntity original) {
		// The player always comes back in the overworld here, while Minecraft respawns a player in
		// the dimension of its respawn point, if one is set.
		ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, original.getName());
		// Here wasDeath is always true, while Minecraft passes false for a player returning from
		// the End.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
		players.set(players.indexOf(original), player);
		original.field_70170_p.removeEntity(original);
		overworld.func_217376_c(player);
		Minecraft.func_71410_x().joinGame(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}

	/** The server console's command source: the overworld, no entity, level 4. */
	public CommandSource func_195573_aM() {
		// This source sits at the origin, while Minecraft's console source sits at the overworld
		// spawn point.
		return new CommandSource(overworld, new Vector3d(0, 0, 0), null, 4, false);
	}

	/** One server tick: the tick events around a tick of each world (the host's game loop calls this). */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		worlds.values().forEach(ServerWorld::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** The worlds by dimension: the overworld, then those that the mods' data declares. */
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	/** The biomes that a dimension's biome source lists by id under "biomes" (the rest of its generator is not rebuilt). */
	private static List<Biome> biomesOf(String dimensionJson) {
		List<Biome> biomes = new ArrayList<>();
		int key = dimensionJson.indexOf("\"biomes\"");
		if (key < 0)
			return biomes;
		int start = dimensionJson.indexOf('[', key);
		Matcher ids = Pattern.compile("\"([^\"]+)\"").matcher(dimensionJson.substring(start, dimensionJson.indexOf(']', start)));
		while (ids.find()) {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(ids.group(1)));
			if (biome == null)
				throw new IllegalStateException("Unknown biome " + ids.group(1) + " in a dimension");
			biomes.add(biome);
		}
		return biomes;
	}
}

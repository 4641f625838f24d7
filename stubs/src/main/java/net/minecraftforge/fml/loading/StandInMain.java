// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.fml.loading;

import com.mojang.brigadier.tree.CommandNode;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The example start: the host's part and no more. Loads the mod, starts the server with its world,
 * logs one player in, and prints what the mod registered.
 */
public class StandInMain {
	public static void main(String[] args) {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Player");
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			StringBuilder names = new StringBuilder();
			int count = 0;
			for (ResourceLocation key : registry.getKeys())
				if (!key.func_110624_b().equals("minecraft")) {
					names.append("\n  ").append(key);
					count++;
				}
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " registered by mods: " + count + names);
		}
		System.out.println("Game rules: " + GameRules.keys().size());
		for (GameRules.RuleKey<?> key : GameRules.keys())
			System.out.println("  " + key.func_223576_a() + " (" + key.func_234911_b_() + ") = " + server.func_241755_D_().func_82736_K().func_223585_a((GameRules.RuleKey) key));
		System.out.println("Commands: " + server.func_195571_aL().func_197054_a().getRoot().getChildren().size());
		for (CommandNode<CommandSource> command : server.func_195571_aL().func_197054_a().getRoot().getChildren())
			System.out.println("  /" + command.getName());
		for (ServerWorld world : server.func_212370_w())
			System.out.println("World: " + world.func_234923_W_().func_240901_a_()
					+ (world.getBiomes().isEmpty() ? "" : ", biomes " + world.getBiomes().stream().map(Biome::getRegistryName).toList()));
		System.out.println("Logged in: " + player.getName() + " in the " + (player.field_70170_p.field_72995_K ? "client" : "server") + " world");
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * The server's commands: every command line run is recorded; a literal that a mod registered is
 * run through the dispatcher (vanilla commands are not rebuilt).
 */
public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final List<String> executed = new ArrayList<>();

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		executed.add(line);
		// Unknown and failing commands just give 0 here; Minecraft also sends the error to the
		// source.
		if (dispatcher.getRoot().getChild(line.trim().split("\\s+")[0]) == null)
			return 0;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			return 0;
		}
	}

	/** The command lines run so far (stand-in view). */
	public List<String> getExecuted() {
		return Collections.unmodifiableList(executed);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client;

/** The client's keyboard: key presses go to the open screen. */
public class KeyboardListener {
	private final Minecraft minecraft;
	private boolean repeatEvents;

	public KeyboardListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	/** A key pressed on the game window, handed to the open screen as the host's key callback does (stand-in view). */
	public void keyPressed(int key) {
		// Scan code and modifiers are always 0 here, unlike the host.
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231046_a_(key, 0, 0);
	}
}

// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Binds textures: each is loaded from the resources (assets/namespace/path) on its first bind; one
 * that can't be loaded is reported and stays missing. Nothing is drawn.
 */
public class TextureManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Map<ResourceLocation, Boolean> loaded = new HashMap<>();
	private final List<ResourceLocation> bound = new ArrayList<>();

	public void func_110577_a(ResourceLocation resource) {
		loaded.computeIfAbsent(resource, TextureManager::load);
		bound.add(resource);
	}

	private static boolean load(ResourceLocation resource) {
		// Read from the classpath only; Minecraft reads through its resource manager, so resource
		// packs apply.
		try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a())) {
			if (in != null && ImageIO.read(in) != null)
				return true;
		} catch (IOException e) {
			// reported below
		}
		LOGGER.warn("Failed to load texture: {}", resource);
		return false;
	}

	/** Every texture bound so far, in order (stand-in view). */
	public List<ResourceLocation> getBound() {
		return Collections.unmodifiableList(bound);
	}

	/** Whether the texture was loaded from the resources (stand-in view). */
	public boolean isLoaded(ResourceLocation resource) {
		return loaded.getOrDefault(resource, false);
	}
}

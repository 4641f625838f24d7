// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList INSTANCE;
	private final List<String> modIds;
	private final List<ModFileScanData> scanData;

	public ModList(List<String> modIds, List<ModFileScanData> scanData) {
		this.modIds = modIds;
		this.scanData = scanData;
		INSTANCE = this;
	}

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return modIds.contains(modId);
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}
}

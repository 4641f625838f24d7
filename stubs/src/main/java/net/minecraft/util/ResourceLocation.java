// Stand-in for the host (Minecraft 1.16.5 with Forge), not the real code: plain state, only what the mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_217168_a;
	protected final String field_217169_b;

	/**
	 * No character check is made here, unlike the host, which throws ResourceLocationException for
	 * an invalid namespace or path.
	 */
	public ResourceLocation(String id) {
		int i = id.indexOf(':');
		this.field_217168_a = i > 0 ? id.substring(0, i) : "minecraft";
		this.field_217169_b = i >= 0 ? id.substring(i + 1) : id;
	}

	public ResourceLocation(String namespace, String path) {
		this.field_217168_a = namespace;
		this.field_217169_b = path;
	}

	public String func_110623_a() {
		return field_217169_b;
	}

	public String func_110624_b() {
		return field_217168_a;
	}

	@Override
	public String toString() {
		return field_217168_a + ":" + field_217169_b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		return toString().compareTo(o.toString());
	}
}

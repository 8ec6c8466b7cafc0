// Stand-in for Minecraft's ResourceLocation: namespace and path, "ns:path".
package net.minecraft.resources;

/**
 * No character check here; vanilla throws ResourceLocationException for an invalid namespace or
 * path.
 */
public record ResourceLocation(String namespace, String path) {
	public String m_135815_() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}

// Stand-in for Minecraft's ResourceKey: a registry's name and an entry's location.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	/** host: the key of a vanilla registry */
	public static <T> ResourceKey<Registry<T>> registry(String name) {
		return new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", name));
	}

	public ResourceLocation m_135782_() {
		return location;
	}
}

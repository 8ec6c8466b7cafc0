// Stand-in for Forge's IForgeRegistry: only its key; the entries stay in RegisterEvent.REGISTRIES.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();
}

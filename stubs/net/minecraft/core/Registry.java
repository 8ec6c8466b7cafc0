// Stand-in for Minecraft's Registry: only a type for registry keys; the loader keeps the entries.
package net.minecraft.core;

public interface Registry<T> {
}

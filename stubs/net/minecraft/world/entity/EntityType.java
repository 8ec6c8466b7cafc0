// Stand-in for Minecraft's EntityType: only its name.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(String name) {
	public String m_147048_() {
		return name;
	}
}

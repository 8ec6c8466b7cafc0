// Stand-in for Minecraft's Attribute: its saved name and default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}

// Stand-in for Minecraft's SoundEvent: a named sound; the stand-in plays none.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}

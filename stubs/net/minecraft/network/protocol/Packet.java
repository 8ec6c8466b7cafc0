// Stand-in for Minecraft's Packet: a vanilla packet sent to a player's connection.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

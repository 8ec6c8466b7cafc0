// Stand-in for Minecraft's ClientPacketListener: there while the client is in a world.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}

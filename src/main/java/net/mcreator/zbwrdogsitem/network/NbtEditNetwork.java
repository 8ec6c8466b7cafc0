/*
 * Creates the SimpleChannel zbwrdogs_item:nbt_editor for the NBT editor packets and accepts a peer
 * only when its version string equals PROTOCOL. register assigns ids 0 and 1 in call order,
 * binding OpenNbtEditorPacket to server-to-client and ApplyNbtPacket to client-to-server.
 */
package net.mcreator.zbwrdogsitem.network;

import java.util.Optional;

import net.mcreator.zbwrdogsitem.network.packet.ApplyNbtPacket;
import net.mcreator.zbwrdogsitem.network.packet.OpenNbtEditorPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NbtEditNetwork {

	private static final String PROTOCOL = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("zbwrdogs_item", "nbt_editor"),
			() -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

	/**
	 * Ids come from call order, so both sides must register the same packets in the same order.
	 */
	private static int id = 0;

	public static void register() {
		CHANNEL.registerMessage(id++, OpenNbtEditorPacket.class, OpenNbtEditorPacket::encode,
				OpenNbtEditorPacket::decode, OpenNbtEditorPacket::handle,
				Optional.of(NetworkDirection.PLAY_TO_CLIENT));
		CHANNEL.registerMessage(id++, ApplyNbtPacket.class, ApplyNbtPacket::encode,
				ApplyNbtPacket::decode, ApplyNbtPacket::handle,
				Optional.of(NetworkDirection.PLAY_TO_SERVER));
	}
}

/*
 * Creates the SimpleChannel zbwrdogs_item:passworddoors for the password door and keycard packets
 * and offers two send helpers. register assigns ids 0 to 4 in the order of its calls, so client
 * and server must register the same five packets in the same order. Unlike the NBT channel, no
 * packet here is tied to a direction. sendToPlayer reaches a single ServerPlayer through
 * PacketDistributor.PLAYER, and sendToServer goes from client to server; KeycardItem uses
 * sendToPlayer to open the card edit screen.
 */
package net.mcreator.zbwrdogsitem.network;

import net.mcreator.zbwrdogsitem.network.packet.OpenCardEditScreenPacket;
import net.mcreator.zbwrdogsitem.network.packet.OpenPasswordDoorScreenPacket;
import net.mcreator.zbwrdogsitem.network.packet.SetCardPasswordPacket;
import net.mcreator.zbwrdogsitem.network.packet.SetDoorPasswordPacket;
import net.mcreator.zbwrdogsitem.network.packet.SubmitDoorPasswordPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PasswordDoorNetwork {

	private static final String PROTOCOL_VERSION = "1";

	/**
	 * Both acceptance predicates require the exact string PROTOCOL_VERSION, so a peer with any
	 * other version is refused.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("zbwrdogs_item", "passworddoors"),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals
	);

	/**
	 * Shared counter that gives each registered packet its id.
	 */
	private static int id = 0;

	public static void register() {
		CHANNEL.registerMessage(id++, OpenPasswordDoorScreenPacket.class,
				OpenPasswordDoorScreenPacket::encode, OpenPasswordDoorScreenPacket::decode,
				OpenPasswordDoorScreenPacket::handle);
		CHANNEL.registerMessage(id++, OpenCardEditScreenPacket.class,
				OpenCardEditScreenPacket::encode, OpenCardEditScreenPacket::decode,
				OpenCardEditScreenPacket::handle);
		CHANNEL.registerMessage(id++, SetDoorPasswordPacket.class,
				SetDoorPasswordPacket::encode, SetDoorPasswordPacket::decode,
				SetDoorPasswordPacket::handle);
		CHANNEL.registerMessage(id++, SubmitDoorPasswordPacket.class,
				SubmitDoorPasswordPacket::encode, SubmitDoorPasswordPacket::decode,
				SubmitDoorPasswordPacket::handle);
		CHANNEL.registerMessage(id++, SetCardPasswordPacket.class,
				SetCardPasswordPacket::encode, SetCardPasswordPacket::decode,
				SetCardPasswordPacket::handle);
	}

	public static void sendToPlayer(ServerPlayer player, Object msg) {
		// The distributor calls the supplier to get the one target player.
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), msg);
	}

	public static void sendToServer(Object msg) {
		CHANNEL.sendToServer(msg);
	}
}

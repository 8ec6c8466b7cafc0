/*
 * Carries a card's current password from server to client and opens CardEditScreen with it. encode
 * writes the single string and decode reads it back; handle defers the opening to the main thread,
 * and DistExecutor runs it only on the client dist.
 */
package net.mcreator.zbwrdogsitem.network.packet;

import java.util.function.Supplier;

import net.mcreator.zbwrdogsitem.client.screen.CardEditScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public record OpenCardEditScreenPacket(String currentPassword) {

	public static void encode(OpenCardEditScreenPacket msg, FriendlyByteBuf buf) {
		buf.m_130070_(msg.currentPassword);
	}

	public static OpenCardEditScreenPacket decode(FriendlyByteBuf buf) {
		return new OpenCardEditScreenPacket(buf.m_130277_());
	}

	public static void handle(OpenCardEditScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() ->
				DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
						CardEditScreen.open(msg.currentPassword)));
		// Marked handled at once, while the screen opening still waits in the queue.
		ctx.get().setPacketHandled(true);
	}
}

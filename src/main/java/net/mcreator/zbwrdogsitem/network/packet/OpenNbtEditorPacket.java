/*
 * Sends an entity id and its SNBT text from server to client, where handle opens NbtEditScreen
 * with both on the main thread and only on the client dist. The id is written first and the text
 * second, capped at MAX_CHARS, and decode reads them back in that order.
 */
package net.mcreator.zbwrdogsitem.network.packet;

import java.util.function.Supplier;

import net.mcreator.zbwrdogsitem.client.screen.NbtEditScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * S→C 请求客户端弹出 NBT 编辑界面。
 *
 * @param entityId 目标实体 ID
 * @param snbt     该实体当前 SNBT（可能被截断到上限）
 */
public record OpenNbtEditorPacket(int entityId, String snbt) {

	/** SNBT 文本最大字符数 */
	private static final int MAX_CHARS = 250_000;

	public static void encode(OpenNbtEditorPacket msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		// Encode and decode share MAX_CHARS, so the cap has to stay the same on both ends.
		buf.m_130072_(msg.snbt, MAX_CHARS);
	}

	public static OpenNbtEditorPacket decode(FriendlyByteBuf buf) {
		// Arguments are evaluated left to right, so the id is read before the text, matching
		// encode.
		return new OpenNbtEditorPacket(buf.m_130242_(), buf.m_130136_(MAX_CHARS));
	}

	public static void handle(OpenNbtEditorPacket msg, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() ->
				DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
						NbtEditScreen.open(msg.entityId, msg.snbt)));
		ctx.get().setPacketHandled(true);
	}
}

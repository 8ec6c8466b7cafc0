/*
 * Sends a typed door code from the client to the server, where the handler compares it with the
 * code stored for a CodeDoorBlock and then opens the door or sends the player a message. encode
 * and decode handle the position and then the password, in the same order. Every check runs inside
 * enqueueWork against the sending player's level.
 */
package net.mcreator.zbwrdogsitem.network.packet;

import java.util.function.Supplier;

import net.mcreator.zbwrdogsitem.block.CodeDoorBlock;
import net.mcreator.zbwrdogsitem.block.entity.DoorCodeBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record SubmitDoorPasswordPacket(BlockPos pos, String password) {
    public static void encode(SubmitDoorPasswordPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.m_130070_(msg.password);
    }

    public static SubmitDoorPasswordPacket decode(FriendlyByteBuf buf) {
        return new SubmitDoorPasswordPacket(buf.m_130135_(), buf.m_130277_());
    }

    public static void handle(SubmitDoorPasswordPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Without a sending player there is no level or reach check to apply, so the packet is
            // dropped.
            if (player == null) return;
            ServerLevel level = player.m_284548_();
            // reject unloaded or out-of-reach positions
            if (!level.m_46805_(msg.pos) || player.m_20238_(Vec3.m_82512_(msg.pos)) > 64.0D) return;
            BlockState state = level.m_8055_(msg.pos);
            if (!(state.m_60734_() instanceof CodeDoorBlock door)) return;
            // the code is stored in the lower half's block entity
            BlockPos lower = state.m_61143_(CodeDoorBlock.f_52730_) == DoubleBlockHalf.LOWER ? msg.pos : msg.pos.m_7495_();
            BlockEntity blockEntity = level.m_7702_(lower);
            if (blockEntity instanceof DoorCodeBlockEntity code) {
                // An empty stored code means none has been set, so the door stays shut rather than
                // matching an empty submission.
                if (code.getPassword().isEmpty()) {
                    player.m_5661_(Component.m_237115_("msg.zbwrdogs_item.password_not_set"), true);
                    return;
                }
                // The submitted code is sanitized before comparison, and String.equals makes the
                // match exact and case-sensitive.
                if (code.getPassword().equals(CodeDoorBlock.sanitizeCode(msg.password))) {
                    // Passes the lower position with its freshly fetched state, not the state of
                    // the half that was submitted.
                    door.openWithAutoClose(level, lower, level.m_8055_(lower));
                } else {
                    player.m_5661_(Component.m_237115_("msg.zbwrdogs_item.wrong_password"), true);
                }
            }
        });
        // Marked handled at once, since the queued work runs later and its outcome does not affect
        // this flag.
        ctx.get().setPacketHandled(true);
    }
}

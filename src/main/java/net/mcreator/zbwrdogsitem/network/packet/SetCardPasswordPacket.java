/*
 * Carries a keycard code from client to server. The packet methods write and read that one string,
 * and handle applies it on the server to a keycard the sending player holds, checking the main
 * hand first and the off hand second.
 */
package net.mcreator.zbwrdogsitem.network.packet;

import java.util.function.Supplier;

import net.mcreator.zbwrdogsitem.block.CodeDoorBlock;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.mcreator.zbwrdogsitem.item.KeycardItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record SetCardPasswordPacket(String password) {
    public static void encode(SetCardPasswordPacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.password);
    }

    public static SetCardPasswordPacket decode(FriendlyByteBuf buf) {
        return new SetCardPasswordPacket(buf.m_130277_());
    }

    public static void handle(SetCardPasswordPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the body later on the server's main thread, so the item change happens
        // there; setPacketHandled below is called straight away, before that work runs.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // only creative players may program keycards
            if (player == null || !player.m_7500_()) return;
            ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
            // the card screen may have been opened from the off hand
            if (!held.m_150930_(ZbwrdogsItemModItems.KEYCARD.get())) held = player.m_21120_(InteractionHand.OFF_HAND);
            if (!held.m_150930_(ZbwrdogsItemModItems.KEYCARD.get())) return;
            // The raw string is passed through sanitizeCode before it is stored, so a card keeps
            // the same cleaned form that SetDoorPasswordPacket stores for a door.
            KeycardItem.setPassword(held, CodeDoorBlock.sanitizeCode(msg.password));
            player.m_5661_(Component.m_237115_("msg.zbwrdogs_item.card_set"), true);
        });
        ctx.get().setPacketHandled(true);
    }
}

/*
 * Carries a door position, its current password and a set-mode flag from the server to the client,
 * whose handler opens the password door screen with exactly those values.
 */
package net.mcreator.zbwrdogsitem.network.packet;

import java.util.function.Supplier;

import net.mcreator.zbwrdogsitem.client.screen.PasswordDoorScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public record OpenPasswordDoorScreenPacket(BlockPos pos, String currentPassword, boolean setMode) {
    public static void encode(OpenPasswordDoorScreenPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.m_130070_(msg.currentPassword);
        buf.writeBoolean(msg.setMode);
    }

    /**
     * Reads the fields in the order encode writes them (position, string, boolean), so changing
     * either side alone breaks decoding.
     */
    public static OpenPasswordDoorScreenPacket decode(FriendlyByteBuf buf) {
        return new OpenPasswordDoorScreenPacket(buf.m_130135_(), buf.m_130277_(), buf.readBoolean());
    }

    public static void handle(OpenPasswordDoorScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The screen opens only on the client and runs on the main thread through enqueueWork, so
        // client-only screen code never runs on a server.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> PasswordDoorScreen.open(msg.pos, msg.currentPassword, msg.setMode)));
        ctx.get().setPacketHandled(true);
    }
}

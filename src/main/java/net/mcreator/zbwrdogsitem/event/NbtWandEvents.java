/*
 * Handles a server-side right-click on an entity with the NBT edit wand. The event is cancelled
 * first. The handler then refuses player targets, users who fail the check with argument 2, and
 * targets farther than MAX_REACH, sending each a translated chat message. Otherwise it serializes
 * the target into a CompoundTag, caps the SNBT text at MAX_SNBT_CHARS, and sends it with the
 * entity id to the interacting player.
 */
package net.mcreator.zbwrdogsitem.event;

import net.mcreator.zbwrdogsitem.init.NbtWandItems;
import net.mcreator.zbwrdogsitem.network.NbtEditNetwork;
import net.mcreator.zbwrdogsitem.network.packet.OpenNbtEditorPacket;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "zbwrdogs_item")
public class NbtWandEvents {
	public static final int MAX_SNBT_CHARS = 200000;
	private static final double MAX_REACH = 64.0;

	@SubscribeEvent
	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		// Interaction events fire on both logical sides; only the server copy is used, because it
		// sends the packet.
		if (event.getSide() != LogicalSide.SERVER)
			return;
		Player player = event.getEntity();
		if (!(player instanceof ServerPlayer serverPlayer))
			return;
		InteractionHand hand = event.getHand();
		ItemStack stack = player.m_21120_(hand);
		// The null check keeps the handler inert if the wand item is absent.
		if (NbtWandItems.NBT_EDIT_WAND == null || !stack.m_150930_(NbtWandItems.NBT_EDIT_WAND))
			return;
		Entity target = event.getTarget();
		// Cancelling before the checks suppresses the normal interaction even when the editor is
		// refused.
		event.setCancellationResult(InteractionResult.SUCCESS);
		event.setCanceled(true);
		if (target instanceof Player) {
			serverPlayer.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_target_player"));
			return;
		}
		if (!serverPlayer.m_20310_(2)) {
			serverPlayer.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_no_permission"));
			return;
		}
		if (serverPlayer.m_20270_(target) > MAX_REACH) {
			serverPlayer.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_too_far"));
			return;
		}
		CompoundTag tag = target.m_20240_(new CompoundTag());
		String snbt = tag.toString();
		// Only the first 200000 characters are kept, so a 250000-character string loses its last
		// 50000.
		if (snbt.length() > MAX_SNBT_CHARS)
			snbt = snbt.substring(0, MAX_SNBT_CHARS);
		// The packet goes to this one player only.
		NbtEditNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
				new OpenNbtEditorPacket(target.m_19879_(), snbt));
	}
}

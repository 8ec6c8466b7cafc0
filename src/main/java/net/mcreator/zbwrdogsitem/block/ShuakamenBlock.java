/*
 * Card-swipe door whose right-click logic runs only on the server. Each click looks up the lower
 * half's code entity and then branches on the held item: a keycard's stored password is compared
 * with the door's, and a match on a closed door opens both halves through openWithAutoClose before
 * charging the card. Creative players without a card get the set-mode screen packet with the
 * current password, and everyone else gets an overlay message.
 */
package net.mcreator.zbwrdogsitem.block;

import net.mcreator.zbwrdogsitem.block.entity.DoorCodeBlockEntity;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.mcreator.zbwrdogsitem.item.KeycardItem;
import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.mcreator.zbwrdogsitem.network.packet.OpenPasswordDoorScreenPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Card-swipe door. Right-click with a {@link net.mcreator.zbwrdogsitem.item.KeycardItem}
 * in hand: if the card's password matches the closed door, the door opens and the card's
 * durability is consumed. Creative-mode players right-clicking a door without a card
 * open the set-password UI.
 */
public class ShuakamenBlock extends CodeDoorBlock {
	public ShuakamenBlock() {
		this(defaultProperties());
	}

	public ShuakamenBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Shared by the no-argument constructor; the trailing predicate answers false for every state,
	 * level and position.
	 */
	public static BlockBehaviour.Properties defaultProperties() {
		return BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(5f).m_60999_()
				.m_278166_(PushReaction.DESTROY).m_60982_((bs, br, bp) -> false);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		// The client side only reports the click as handled; reading the code entity and changing
		// state happen on the server.
		if (level.f_46443_) return InteractionResult.SUCCESS;
		if (player instanceof ServerPlayer serverPlayer) {
			DoorCodeBlockEntity code = getCodeEntity(level, pos, state);
			// Without a code entity under the lower half there is no password to check, so the
			// click passes through.
			if (code == null) return InteractionResult.PASS;
			ItemStack held = player.m_21120_(hand);
			if (held.m_150930_(ZbwrdogsItemModItems.KEYCARD.get())) {
				String cardCode = KeycardItem.getPassword(held);
				// Checked before the comparison, so a blank card never opens a door, even one
				// whose password is also blank.
				if (cardCode.isEmpty()) {
					serverPlayer.m_240418_(Component.m_237115_("msg.zbwrdogs_item.card_not_configured"), true);
				} else if (cardCode.equals(code.getPassword())) {
					// An open door returns early, so swiping again during the auto-close delay
					// costs no durability.
					if (state.m_61143_(f_52727_)) return InteractionResult.SUCCESS;
					openWithAutoClose(level, pos, state);
					// Durability is charged only after the door has opened; the result tells
					// whether the card broke.
					boolean broken = KeycardItem.consumeDurability(held, player, hand);
					if (broken) {
						serverPlayer.m_240418_(Component.m_237115_("msg.zbwrdogs_item.card_used_up"), true);
					}
				} else {
					serverPlayer.m_240418_(Component.m_237115_("msg.zbwrdogs_item.wrong_password"), true);
				}
				return InteractionResult.SUCCESS;
			}
			// Empty hand / non-card: creative players get the set UI, others get a hint.
			if (player.m_7500_()) {
				PasswordDoorNetwork.sendToPlayer(serverPlayer,
						new OpenPasswordDoorScreenPacket(pos, code.getPassword(), true));
				return InteractionResult.SUCCESS;
			}
			serverPlayer.m_240418_(Component.m_237115_("msg.zbwrdogs_item.need_card"), true);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}

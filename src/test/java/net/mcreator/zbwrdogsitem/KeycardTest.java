/*
 * Drives the keycard and the card door through the helper's world and screens. Creative players
 * program the card by typing a code and confirming. A card whose code matches the door's opens
 * both halves, and the door shuts again after ticks. Each charged swipe wears the card until the
 * stack is used up. setUp gives each test a creative player holding a fresh card in front of a
 * placed door.
 */
package net.mcreator.zbwrdogsitem;

import static net.mcreator.zbwrdogsitem.Host.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModBlocks;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.mcreator.zbwrdogsitem.item.KeycardItem;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

class KeycardTest {
	/**
	 * Lower half of the door; swipe targets the half above it.
	 */
	private final BlockPos pos = new BlockPos(1, 64, 1);
	private Block door;
	private ItemStack card;

	@BeforeEach
	void setUp() throws Exception {
		join(true, 0);
		door = ZbwrdogsItemModBlocks.SHUAKAMEN.get();
		placeDoor(door, pos);
		card = new ItemStack(ZbwrdogsItemModItems.KEYCARD.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, card);
	}

	private void useCard() {
		card.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	private void swipe() {
		door.m_6227_(level.m_8055_(pos.above()), level, pos.above(), player, InteractionHand.MAIN_HAND, null);
	}

	private List<String> tooltip() {
		List<Component> lines = new ArrayList<>();
		card.getItem().m_7373_(card, level, lines, null);
		return lines.stream().map(Component::getString).toList();
	}

	/** Programs the card and the door with the same code through their screens. */
	private void programBoth(String code) {
		useCard();
		type(code);
		click(lang("gui.zbwrdogs_item.confirm"));
		// Empties the hand, so the creative swipe that follows opens the door's code screen
		// instead of checking a card.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		swipe();
		type(code);
		click(lang("gui.zbwrdogs_item.confirm"));
		player.setItemInHand(InteractionHand.MAIN_HAND, card);
	}

	@Test
	void creativePlayerProgramsTheCard() {
		// An unprogrammed card reads as empty, with 10 of 10 uses.
		assertEquals(List.of(lang("tooltip.zbwrdogs_item.card_empty"), lang("tooltip.zbwrdogs_item.card_durability", 10, 10)), tooltip());
		useCard();
		assertTrue(drawn().contains(lang("gui.zbwrdogs_item.edit_card")));
		// Typing 9x87 must store 987, because the non-digit is dropped.
		type("9x87");
		click(lang("gui.zbwrdogs_item.confirm"));
		assertEquals("987", KeycardItem.getPassword(card));
		assertEquals(lang("msg.zbwrdogs_item.card_set"), lastMessage(player));
		assertEquals(lang("tooltip.zbwrdogs_item.card_password", "987"), tooltip().get(0));
		useCard();
		assertTrue(drawn().contains("987"));
	}

	@Test
	void cardInTheOffHandIsProgrammed() {
		// Empties the main hand, so only the off-hand card can be the one programmed.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.setItemInHand(InteractionHand.OFF_HAND, card);
		card.getItem().m_7203_(level, player, InteractionHand.OFF_HAND);
		type("42");
		click(lang("gui.zbwrdogs_item.confirm"));
		assertEquals("42", KeycardItem.getPassword(card));
		assertEquals(lang("msg.zbwrdogs_item.card_set"), lastMessage(player));
	}

	@Test
	void survivalPlayerCannotProgramTheCard() {
		// In survival, using the card must open no screen and send the creative-only message.
		player.m_150110_().f_35937_ = false;
		useCard();
		assertNull(screen());
		assertEquals(lang("msg.zbwrdogs_item.card_creative_only"), lastMessage(player));
	}

	@Test
	void matchingCardOpensTheDoorAndWearsOut() {
		programBoth("987");
		// A creative player swiping with an empty hand must see the set-password screen showing
		// the door's current code 987.
		assertEquals("987", drawnAfterCreativeEmptyHand());
		player.m_150110_().f_35937_ = false;
		swipe();
		assertTrue(open(pos) && open(pos.above()));
		// The door is still open from the swipe before. After these two swipes the tooltip must
		// read 9 of 10, so only one of them is charged.
		swipe();
		assertEquals(lang("tooltip.zbwrdogs_item.card_durability", 9, 10), tooltip().get(1));
		tick(100);
		assertFalse(open(pos) || open(pos.above()));
		// Eight more swipes, each made after the door has closed, must leave the stack non-empty,
		// and the next swipe must use it up.
		for (int i = 0; i < 8; i++) {
			swipe();
			tick(100);
		}
		assertFalse(card.m_41619_());
		swipe();
		assertTrue(card.m_41619_());
		assertEquals(lang("msg.zbwrdogs_item.card_used_up"), lastMessage(player));
	}

	private String drawnAfterCreativeEmptyHand() {
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		swipe();
		// drawn() renders afresh on each call, so the two checks come from separate renders of the
		// same screen.
		String shown = drawn().contains("987") && drawn().contains(lang("gui.zbwrdogs_item.set_password")) ? "987" : "";
		// Closes the screen through m_7379_ before the card goes back into the hand.
		screen().m_7379_();
		player.setItemInHand(InteractionHand.MAIN_HAND, card);
		return shown;
	}

	@Test
	void otherCardsAndHandsAreRefused() {
		// Before any programming the door has no code, which is reported as not configured rather
		// than as a wrong password.
		swipe();
		assertEquals(lang("msg.zbwrdogs_item.card_not_configured"), lastMessage(player));
		programBoth("987");
		// setPassword changes the card directly, without the screen, to test a mismatch and then a
		// match.
		KeycardItem.setPassword(card, "123");
		swipe();
		assertEquals(lang("msg.zbwrdogs_item.wrong_password"), lastMessage(player));
		assertFalse(open(pos));
		KeycardItem.setPassword(card, "987");
		swipe();
		assertTrue(open(pos));
		// The player is still creative here, and that swipe must open the door without damaging
		// the card.
		assertEquals(0, card.m_41773_());
		player.m_150110_().f_35937_ = false;
		// A survival player with an empty hand is told a card is needed; in creative the same
		// swipe opens the code screen instead.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		swipe();
		assertEquals(lang("msg.zbwrdogs_item.need_card"), lastMessage(player));
	}
}

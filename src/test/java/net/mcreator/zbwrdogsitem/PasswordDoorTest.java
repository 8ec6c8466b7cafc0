/*
 * Tests the keypad door. A creative player sets its code through the screen, a survival player
 * must enter it, the right code opens both halves for exactly 100 ticks, and the code survives
 * save and load. Other tests cover the code sanitiser and the password packets, which must refuse
 * far positions, blocks that are not doors, and survival players setting codes.
 */
package net.mcreator.zbwrdogsitem;

import static net.mcreator.zbwrdogsitem.Host.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.zbwrdogsitem.block.CodeDoorBlock;
import net.mcreator.zbwrdogsitem.block.entity.DoorCodeBlockEntity;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModBlocks;
import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.mcreator.zbwrdogsitem.network.packet.SetDoorPasswordPacket;
import net.mcreator.zbwrdogsitem.network.packet.SubmitDoorPasswordPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;

class PasswordDoorTest {
	private final BlockPos pos = new BlockPos(1, 64, 1);
	private Block door;

	@BeforeEach
	void setUp() throws Exception {
		join(true, 0);
		door = ZbwrdogsItemModBlocks.MIMAMEN.get();
		placeDoor(door, pos);
	}

	private void rightClick(BlockPos at) {
		door.m_6227_(level.m_8055_(at), level, at, player, InteractionHand.MAIN_HAND, null);
	}

	/**
	 * The code is read from the lower half's block entity.
	 */
	private String password() {
		return ((DoorCodeBlockEntity) level.m_7702_(pos)).getPassword();
	}

	@Test
	void keypadDoorSetsOpensAndClosesItself() {
		rightClick(pos);
		assertTrue(drawn().contains(lang("gui.zbwrdogs_item.set_password")));
		// Typing 12ab34 must store 1234, because letters are dropped.
		type("12ab34");
		click(lang("gui.zbwrdogs_item.confirm"));
		assertNull(screen());
		assertEquals("1234", password());
		assertEquals(lang("msg.zbwrdogs_item.password_set"), lastMessage(player));
		// Clicking the upper half reaches the same door, and in creative the screen shows the
		// current code.
		rightClick(pos.above());
		assertTrue(drawn().contains("1234"));

		// In survival the screen asks for input and must not reveal the code.
		player.m_150110_().f_35937_ = false;
		rightClick(pos.above());
		assertTrue(drawn().contains(lang("gui.zbwrdogs_item.input_password")));
		assertFalse(drawn().contains("1234"));
		type("999");
		click(lang("gui.zbwrdogs_item.confirm"));
		assertEquals(lang("msg.zbwrdogs_item.wrong_password"), lastMessage(player));
		assertFalse(open(pos));

		rightClick(pos.above());
		type("1234");
		click(lang("gui.zbwrdogs_item.confirm"));
		assertTrue(open(pos) && open(pos.above()));
		// The door must stay open through tick 99 and close on tick 100.
		tick(99);
		assertTrue(open(pos));
		tick(1);
		assertFalse(open(pos) || open(pos.above()));

		// A fresh block entity that loads the saved tag must read back the same code.
		DoorCodeBlockEntity loaded = new DoorCodeBlockEntity(pos, level.m_8055_(pos));
		loaded.m_142466_(level.m_7702_(pos).save());
		assertEquals("1234", loaded.getPassword());
	}

	@Test
	void doorWithoutPasswordSaysSo() {
		player.m_150110_().f_35937_ = false;
		rightClick(pos);
		type("1");
		click(lang("gui.zbwrdogs_item.confirm"));
		assertEquals(lang("msg.zbwrdogs_item.password_not_set"), lastMessage(player));
		assertFalse(open(pos));
	}

	@Test
	void sanitizeCodeKeepsAtMostEightDigits() {
		// Non-digits are dropped, digits past the eighth are cut, and null gives an empty string.
		assertEquals("123", CodeDoorBlock.sanitizeCode("a1-2 3"));
		assertEquals("12345678", CodeDoorBlock.sanitizeCode("1234567890"));
		assertEquals("", CodeDoorBlock.sanitizeCode(null));
	}

	@Test
	void packetsRefuseFarPositionsOtherBlocksAndSurvivalSetters() {
		// This second door is 9 blocks from the player, and a set packet there must be ignored. A
		// set packet aimed at the upper half of the near door stores the code in its lower half.
		BlockPos far = new BlockPos(9, 64, 0);
		placeDoor(door, far);
		PasswordDoorNetwork.sendToServer(new SetDoorPasswordPacket(far, "11"));
		assertEquals("", ((DoorCodeBlockEntity) level.m_7702_(far)).getPassword());
		PasswordDoorNetwork.sendToServer(new SetDoorPasswordPacket(pos.above(), "22"));
		assertEquals("22", password());

		// A jianguo block is not a door. Set and submit there, and submit at the far door, must
		// each be ignored, leaving exactly one message in all.
		BlockPos block = new BlockPos(0, 64, 1);
		level.m_7731_(block, ZbwrdogsItemModBlocks.JIANGUO_BLOCK.get().defaultBlockState(), 3);
		PasswordDoorNetwork.sendToServer(new SetDoorPasswordPacket(block, "33"));
		PasswordDoorNetwork.sendToServer(new SubmitDoorPasswordPacket(block, "33"));
		PasswordDoorNetwork.sendToServer(new SubmitDoorPasswordPacket(far, "33"));
		assertEquals(1, player.messages.size());

		// A survival player cannot change the code, so it stays 22.
		player.m_150110_().f_35937_ = false;
		PasswordDoorNetwork.sendToServer(new SetDoorPasswordPacket(pos, "44"));
		assertEquals("22", password());
	}
}

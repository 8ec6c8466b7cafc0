/*
 * Exercises the NBT edit wand end to end. An operator right-clicks a mob, the editor screen
 * receives the mob's SNBT, the edit is saved back in chunks and the mob changes. Other tests cover
 * refusals (players, distance, permission), the editor's cursor, clipboard and scrolling, and the
 * server's checks on incoming chunks. setUp gives each test an operator at level 2 holding the
 * wand, with a pig two blocks away.
 */
package net.mcreator.zbwrdogsitem;

import static net.mcreator.zbwrdogsitem.Host.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.zbwrdogsitem.init.NbtWandItems;
import net.mcreator.zbwrdogsitem.network.NbtEditNetwork;
import net.mcreator.zbwrdogsitem.network.packet.ApplyNbtPacket;
import net.mcreator.zbwrdogsitem.network.packet.OpenNbtEditorPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.PacketDistributor;

class NbtWandTest {
	private Pig pig;

	@BeforeEach
	void setUp() throws Exception {
		join(false, 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(NbtWandItems.NBT_EDIT_WAND));
		pig = new Pig(level);
		pig.setPos(2, 64, 0);
	}

	private void wand(Entity target) {
		// post must return true, meaning the wand's handler cancelled the interaction, for every
		// target, refused ones included.
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)));
	}

	/** What the editor holds, read as a person would: Copy, then the clipboard. */
	private String editorText() {
		click(lang("gui.zbwrdogs_item.nbt_copy"));
		return Minecraft.m_91087_().f_91068_.m_90876_();
	}

	private void key(int key) {
		screen().m_7933_(key, 0, 0);
	}

	private void apply(int index, int count, String chunk) {
		// Sends chunk index of count for the pig's entity id, as the client editor does.
		NbtEditNetwork.CHANNEL.sendToServer(new ApplyNbtPacket(pig.m_19879_(), index, count, chunk));
	}

	@Test
	void operatorEditsAMobAndSeesItRefreshed() {
		// Alex stands at the same spot as the operator and Bob 200 blocks off, to check who
		// receives the update.
		ServerPlayer near = new ServerPlayer(level, "Alex");
		ServerPlayer far = new ServerPlayer(level, "Bob");
		near.setPos(0, 64, 0);
		far.setPos(200, 64, 0);
		wand(pig);
		Screen editor = screen();
		String snbt = editorText();
		assertEquals(pig.m_20240_(new CompoundTag()).toString(), snbt);
		// Moves the cursor one place left, before the closing brace of the SNBT, so the typed
		// entries land inside the compound.
		key(GLFW.GLFW_KEY_LEFT);
		// The 12000-character name makes the save span more than one chunk.
		type(",Health:40.0f,CustomName:\"" + "n".repeat(12000) + "\"");
		click(lang("gui.zbwrdogs_item.nbt_save"));

		assertEquals(40.0f, pig.m_21233_());
		assertEquals(40.0f, pig.m_21223_());
		assertEquals(12000, pig.m_5446_().getString().length());
		assertEquals(List.of(lang("msg.zbwrdogs_item.nbt_wand_saved", "n".repeat(12000)), lang("msg.zbwrdogs_item.nbt_wand_all_applied"),
				lang("msg.zbwrdogs_item.nbt_wand_name_hint")), player.messages.stream().map(Object::toString).toList());
		// The nearby player must receive two packets and the far one none.
		assertEquals(2, near.f_8906_.sent.size());
		assertTrue(far.f_8906_.sent.isEmpty());
		// The same editor must stay open and show the saved values.
		assertSame(editor, screen());
		assertTrue(editorText().contains("Health:40.0f"));
	}

	@Test
	void wandRefusesPlayersNonOperatorsAndFarMobs() {
		wand(new ServerPlayer(level, "Alex"));
		assertEquals(lang("msg.zbwrdogs_item.nbt_wand_target_player"), lastMessage(player));
		// At 65 blocks away the pig must be refused as too far.
		pig.setPos(65, 64, 0);
		wand(pig);
		assertEquals(lang("msg.zbwrdogs_item.nbt_wand_too_far"), lastMessage(player));
		player.permissionLevel = 0;
		wand(pig);
		assertEquals(lang("msg.zbwrdogs_item.nbt_wand_no_permission"), lastMessage(player));
		assertNull(screen());
	}

	@Test
	void editorKeysClicksScrollAndClipboard() {
		// UP from the start position must land after ab, so X ends the first line. The key trace
		// that follows then runs: END and ENTER add an empty line, HOME and Y fill it, DOWN puts
		// the cursor after c, BACKSPACE removes c, RIGHT passes d, and DELETE removes e, leaving
		// abX, Y, df.
		NbtEditNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new OpenNbtEditorPacket(pig.m_19879_(), "ab\ncdef"));
		key(GLFW.GLFW_KEY_UP);
		type("X");
		assertEquals("abX\ncdef", editorText());
		key(GLFW.GLFW_KEY_END);
		key(GLFW.GLFW_KEY_ENTER);
		key(GLFW.GLFW_KEY_HOME);
		type("Y");
		key(GLFW.GLFW_KEY_DOWN);
		key(GLFW.GLFW_KEY_BACKSPACE);
		key(GLFW.GLFW_KEY_RIGHT);
		key(GLFW.GLFW_KEY_DELETE);
		// A click one 6-pixel character past x 16, on the first line at y 41, must put the cursor
		// after a. Ctrl+V then pastes <> there, and Ctrl+C copies the whole text over the emptied
		// clipboard.
		screen().m_6375_(16 + 6 + 1, 40 + 1, 0);
		Minecraft.m_91087_().f_91068_.m_90911_("<>");
		Screen.controlDown = true;
		key(GLFW.GLFW_KEY_V);
		Minecraft.m_91087_().f_91068_.m_90911_("");
		key(GLFW.GLFW_KEY_C);
		Screen.controlDown = false;
		assertEquals("a<>bX\nY\ndf", Minecraft.m_91087_().f_91068_.m_90876_());

		StringBuilder lines = new StringBuilder("line0");
		for (int i = 1; i < 40; i++) lines.append("\nline").append(i);
		NbtEditNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new OpenNbtEditorPacket(pig.m_19879_() + 1, lines.toString()));
		// The editor must open scrolled to the end: of 40 lines, 21 to 39 are drawn.
		assertTrue(drawn().containsAll(List.of("line21", "line39")));
		assertFalse(drawn().contains("line20"));
		// One scroll step up must show line18 and hide line39, a shift of three lines.
		screen().m_6050_(100, 100, 1);
		assertTrue(drawn().contains("line18"));
		assertFalse(drawn().contains("line39"));
	}

	@Test
	void applyRefusesBadChunksAndSnbt() {
		String before = pig.m_20240_(new CompoundTag()).toString();
		// Index 5 of 2 must discard the upload in progress, so the index 1 that follows completes
		// nothing. Logging out likewise drops a started upload. None of this may message the
		// player or change the pig.
		apply(0, 2, "{Health:");
		apply(5, 2, "3.0f}");
		apply(1, 2, "3.0f}");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		apply(0, 2, "{Health:");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		apply(1, 2, "3.0f}");
		assertTrue(player.messages.isEmpty());
		assertEquals(before, pig.m_20240_(new CompoundTag()).toString());

		// An unknown tag must give the partial message, naming one entry, Foo.
		apply(0, 1, "{Foo:1b}");
		assertTrue(lastMessage(player).startsWith(lang("msg.zbwrdogs_item.nbt_wand_partial", 1, "Foo")));
		apply(0, 1, "{Health:");
		assertTrue(lastMessage(player).startsWith(lang("msg.zbwrdogs_item.nbt_wand_parse_error", "")));
		// 26 chunks of 10000 characters, 260000 in all, must be refused as too large.
		for (int i = 0; i < 26; i++) apply(i, 26, "x".repeat(10000));
		assertEquals(lang("msg.zbwrdogs_item.nbt_wand_too_large"), lastMessage(player));
		pig.removed = true;
		apply(0, 1, "{}");
		assertEquals(lang("msg.zbwrdogs_item.nbt_wand_entity_gone"), lastMessage(player));
		player.permissionLevel = 0;
		apply(0, 1, "{}");
		assertEquals(lang("msg.zbwrdogs_item.nbt_wand_no_permission"), lastMessage(player));
	}
}

/*
 * Static helpers shared by the tests, all working on one level and one player kept in static
 * fields. join must run first: it loads the mod, replaces both fields and attaches the client to
 * the new player, which also clears any open screen. Every other helper then acts on that level or
 * on the client's current screen, reached through Minecraft.m_91087_().
 */
package net.mcreator.zbwrdogsitem;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.fml.loading.Launcher;

/** Test helper: the mod loaded by the stand-in loader, a level, a joined player, and a person's view of the screen. */
final class Host {
	static ServerLevel level;
	static ServerPlayer player;

	/**
	 * Each call builds a fresh level and player, so world state does not carry over between tests.
	 * creative sets the abilities flag f_35937_, which tests later flip, and opLevel goes straight
	 * into permissionLevel.
	 */
	static ServerPlayer join(boolean creative, int opLevel) throws Exception {
		Launcher.load();
		level = new ServerLevel();
		player = new ServerPlayer(level, "Steve");
		player.setPos(0, 64, 0);
		player.m_150110_().f_35937_ = creative;
		player.permissionLevel = opLevel;
		Minecraft.m_91087_().join(player);
		return player;
	}

	/** Places both halves of a door, lower half at {@code pos}. */
	static void placeDoor(Block door, BlockPos pos) {
		level.m_7731_(pos, door.defaultBlockState(), 3);
		level.m_7731_(pos.above(), door.defaultBlockState().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
	}

	/**
	 * Reads DoorBlock.f_52727_ of the state at pos as a boolean; both halves carry it, so tests
	 * check each one.
	 */
	static boolean open(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(DoorBlock.f_52727_);
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/**
	 * Renders the current screen once into a new GuiGraphics and returns each text it was asked to
	 * draw. It needs a screen to be open.
	 */
	static List<String> drawn() {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	/**
	 * Sends each character on its own to the screen's char handler, so the same per-character
	 * limits apply as for keystrokes.
	 */
	static void type(String text) {
		for (char c : text.toCharArray()) screen().m_5534_(c, 0);
	}

	/**
	 * Clicks one pixel inside the first child whose label matches exactly, and fails the test if
	 * none does.
	 */
	static void click(String label) {
		for (AbstractWidget widget : screen().children()) {
			if (widget.message.getString().equals(label)) {
				screen().m_6375_(widget.x + 1, widget.y + 1, 0);
				return;
			}
		}
		fail("no widget " + label);
	}

	static String lang(String key, Object... args) {
		return Component.m_237110_(key, args).getString();
	}

	/**
	 * Gives null when the player has no messages, otherwise the newest one as a string.
	 */
	static String lastMessage(ServerPlayer p) {
		return p.messages.isEmpty() ? null : p.messages.get(p.messages.size() - 1).toString();
	}
}

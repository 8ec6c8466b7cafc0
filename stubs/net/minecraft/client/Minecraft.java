// Stand-in for Minecraft's client: the joined player's level and connection, the open screen, the clipboard.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** host: the fixed GUI size */
	public static final int WIDTH = 427, HEIGHT = 240;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	/** host */
	public final Font font = new Font();
	public Screen f_91080_;
	public Level f_91073_;
	/** host: the player this client plays (single player: the server's own) */
	public ServerPlayer player;
	private ClientPacketListener connection;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** host: joins this client to a player of a level */
	public void join(ServerPlayer player) {
		this.player = player;
		this.f_91073_ = player == null ? null : player.level;
		this.connection = player == null ? null : new ClientPacketListener();
		this.f_91080_ = null;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public void m_91152_(Screen screen) {
		this.f_91080_ = screen;
		if (screen != null) screen.init(this, WIDTH, HEIGHT);
	}
}

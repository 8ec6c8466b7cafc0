// Stand-in for Minecraft's ServerPlayer: op level, the messages it was sent and its connection.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	/** host: the op level */
	public int permissionLevel;
	/** host: what the player was told, and whether above the hotbar */
	public final List<Message> messages = new ArrayList<>();

	public record Message(Component text, boolean overlay) {
		@Override
		public String toString() {
			return text.getString();
		}
	}

	public ServerPlayer(ServerLevel level, String name) {
		super(level, new GameProfile(UUID.randomUUID(), name));
		level.players.add(this);
		level.add(this);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) level;
	}

	public void m_240418_(Component message, boolean overlay) {
		messages.add(new Message(message, overlay));
	}

	@Override
	public void m_5661_(Component message, boolean overlay) {
		m_240418_(message, overlay);
	}

	@Override
	public void m_213846_(Component message) {
		m_240418_(message, false);
	}

	@Override
	public boolean m_20310_(int level) {
		return permissionLevel >= level;
	}
}

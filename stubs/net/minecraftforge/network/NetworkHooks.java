// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the joined client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int windowId;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openScreen(ServerPlayer player, MenuProvider provider) {
		// Window ids here count up without bound, while Minecraft wraps them to 1 to 100, and the
		// previous menu is not closed first.
		AbstractContainerMenu menu = provider.m_7208_(++windowId, player.m_150109_(), player);
		player.containerMenu = menu;
		if (Minecraft.m_91087_().player != player) return;
		MenuType<?> type = menu.getType();
		AbstractContainerMenu clientMenu = type.factory().create(windowId, player.m_150109_(), new FriendlyByteBuf());
		MenuScreens.ScreenConstructor screen = MenuScreens.SCREENS.get(type);
		Minecraft.m_91087_().m_91152_(screen.create(clientMenu, player.m_150109_(), provider.m_5446_()));
	}
}

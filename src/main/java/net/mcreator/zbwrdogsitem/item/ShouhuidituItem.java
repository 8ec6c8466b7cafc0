/*
 * Item built with m_41487_(1) whose use opens ShouhuiditujiemianMenu. On the server it gives
 * Forge's NetworkHooks.openScreen a MenuProvider that supplies a literal title and builds the
 * menu, and openScreen then has the client open the matching screen.
 */
package net.mcreator.zbwrdogsitem.item;

import net.mcreator.zbwrdogsitem.world.inventory.ShouhuiditujiemianMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * 手绘地图：右键打开手绘地图界面。
 */
public class ShouhuidituItem extends Item {
	public ShouhuidituItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is returned unchanged, so opening the menu does not alter it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the server holds a ServerPlayer, so the client-side call skips this block and the
		// menu is created once.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Shouhuiditujiemian");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A null buffer works here because the menu constructor never reads extraData.
					return new ShouhuiditujiemianMenu(id, inventory, null);
				}
			});
		}
		return ar;
	}
}

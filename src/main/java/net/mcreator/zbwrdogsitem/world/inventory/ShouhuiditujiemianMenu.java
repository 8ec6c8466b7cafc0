/*
 * Slotless menu that stores the inventory's player in entity. m_6875_ answers true for every
 * player, and m_7648_ returns ItemStack.f_41583_ for any index.
 */
package net.mcreator.zbwrdogsitem.world.inventory;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * 手绘地图界面的菜单：没有物品栏位。
 */
public class ShouhuiditujiemianMenu extends AbstractContainerMenu {
	public final Player entity;

	public ShouhuiditujiemianMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// This fetches the registered type, so building a menu before the menu register has fired
		// fails.
		super(ZbwrdogsItemModMenus.SHOUHUIDITUJIEMIAN.get(), id);
		this.entity = inv.f_35978_;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}

/*
 * An item built with default properties and no behaviour of its own.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;

public class XuancaiJianxiaoguoItem extends Item {
	public XuancaiJianxiaoguoItem() {
		super(new Item.Properties());
	}
}

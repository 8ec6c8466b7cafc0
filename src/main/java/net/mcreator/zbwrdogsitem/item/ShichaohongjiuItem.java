/*
 * Plain item with default properties and no overridden behavior.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;

public class ShichaohongjiuItem extends Item {
	public ShichaohongjiuItem() {
		super(new Item.Properties());
	}
}

/*
 * A plain item built with default properties and no behaviour of its own.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;

public class JianguoItem extends Item {
	public JianguoItem() {
		super(new Item.Properties());
	}
}

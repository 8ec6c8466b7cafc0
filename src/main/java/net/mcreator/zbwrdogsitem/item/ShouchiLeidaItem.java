/*
 * Item with default properties that adds no behavior of its own.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;

public class ShouchiLeidaItem extends Item {
	public ShouchiLeidaItem() {
		super(new Item.Properties());
	}
}

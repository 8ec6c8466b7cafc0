/*
 * Plain item that only passes its properties on and overrides no behavior.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;

/**
 * NBT 编辑魔杖。右键实体的逻辑见 {@link net.mcreator.zbwrdogsitem.event.NbtWandEvents}。
 */
public class NbtEditWandItem extends Item {
	public NbtEditWandItem(Item.Properties properties) {
		super(properties);
	}
}

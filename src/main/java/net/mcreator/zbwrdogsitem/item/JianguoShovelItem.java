/*
 * Shovel on JianguoTier with a fixed damage bonus of 1.5 and a speed modifier of -3.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;

public class JianguoShovelItem extends ShovelItem {
	public JianguoShovelItem() {
		super(JianguoTier.INSTANCE, 1.5f, -3f, new Item.Properties());
	}
}

/*
 * Hoe on JianguoTier, passing -2 and -1 as its fixed damage and speed modifiers.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class JianguoHoeItem extends HoeItem {
	public JianguoHoeItem() {
		super(JianguoTier.INSTANCE, -2, -1f, new Item.Properties());
	}
}

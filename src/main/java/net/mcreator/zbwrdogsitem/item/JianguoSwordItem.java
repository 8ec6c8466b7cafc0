/*
 * Sword on JianguoTier, built with fixed damage 3 and speed modifier -2.4.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class JianguoSwordItem extends SwordItem {
	public JianguoSwordItem() {
		super(JianguoTier.INSTANCE, 3, -2.4f, new Item.Properties());
	}
}

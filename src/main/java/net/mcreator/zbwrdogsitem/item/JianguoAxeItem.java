/*
 * Axe on JianguoTier with a fixed attack-damage bonus of 6 and an attack-speed modifier of -3.1.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class JianguoAxeItem extends AxeItem {
	public JianguoAxeItem() {
		super(JianguoTier.INSTANCE, 6f, -3.1f, new Item.Properties());
	}
}

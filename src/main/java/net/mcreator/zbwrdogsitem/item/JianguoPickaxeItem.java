/*
 * Pickaxe on JianguoTier, with 1 and -2.8 as its fixed damage and speed modifiers.
 */
package net.mcreator.zbwrdogsitem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class JianguoPickaxeItem extends PickaxeItem {
	public JianguoPickaxeItem() {
		super(JianguoTier.INSTANCE, 1, -2.8f, new Item.Properties());
	}
}

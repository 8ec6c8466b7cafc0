// Stand-in for Minecraft's AxeItem: a tiered item (the stand-in keeps no damage or speed).
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}

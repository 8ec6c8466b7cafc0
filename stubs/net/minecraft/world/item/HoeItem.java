// Stand-in for Minecraft's HoeItem: a tiered item (the stand-in keeps no damage or speed).
package net.minecraft.world.item;

public class HoeItem extends TieredItem {
	public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}

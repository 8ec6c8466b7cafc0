// Stand-in for Minecraft's ShovelItem: a tiered item (the stand-in keeps no damage or speed).
package net.minecraft.world.item;

public class ShovelItem extends TieredItem {
	public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}

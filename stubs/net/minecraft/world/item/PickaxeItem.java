// Stand-in for Minecraft's PickaxeItem: a tiered item (the stand-in keeps no damage or speed).
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}

/*
 * One shared tier object whose methods return fixed numbers and whose repair ingredient is the
 * JIANGUO item. All five Jianguo tool classes pass INSTANCE to their superclass.
 */
package net.mcreator.zbwrdogsitem.item;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * 坚果工具共用的材质等级，用坚果修复。
 */
public class JianguoTier implements Tier {
	public static final JianguoTier INSTANCE = new JianguoTier();

	@Override
	public int m_6609_() {
		return 250;
	}

	@Override
	public float m_6624_() {
		return 6f;
	}

	@Override
	public float m_6631_() {
		return 2f;
	}

	@Override
	public int m_6604_() {
		return 2;
	}

	@Override
	public int m_6601_() {
		return 14;
	}

	@Override
	public Ingredient m_6282_() {
		// The ingredient is built on each call, so JIANGUO need only be registered before first
		// use.
		return Ingredient.m_43929_(ZbwrdogsItemModItems.JIANGUO.get());
	}
}

/*
 * One shared armor material and four fixed pieces built on it. The anonymous ArmorMaterial reads
 * per-piece numbers from four-entry tables indexed by the piece type's slot index, names the
 * JIANGUO item as its repair ingredient and returns zero from both float methods. Each nested
 * class only fixes its ArmorItem.Type.
 */
package net.mcreator.zbwrdogsitem.item;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * 坚果盔甲：四件共用一种材质，用坚果修复。
 */
public abstract class JianguoArmorItem extends ArmorItem {
	public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// The index comes from type.m_266308_().m_20749_(). An index of 1 gives 15 * 15 = 225,
			// and an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
			return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// This uses the same indexing without the multiplier, so index 2 yields 6.
			return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
		}

		@Override
		public int m_6646_() {
			return 9;
		}

		@Override
		public SoundEvent m_7344_() { // 没有专属的穿戴音效，借用铁门的声音
			return SoundEvents.f_12056_;
		}

		@Override
		public Ingredient m_6230_() {
			// JIANGUO.get() runs on each call, not when MATERIAL is built, so the item only has to
			// be registered by the time this is asked.
			return Ingredient.m_43929_(ZbwrdogsItemModItems.JIANGUO.get());
		}

		@Override
		public String m_6082_() {
			return "jianguo_armor";
		}

		@Override
		public float m_6651_() {
			return 0f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	public JianguoArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Helmet extends JianguoArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends JianguoArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends JianguoArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends JianguoArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}

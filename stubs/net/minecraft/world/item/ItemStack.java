// Stand-in for Minecraft's ItemStack: item, count, tag and damage.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.m_5456_();
		this.count = 1;
	}

	/** host */
	public Item getItem() {
		return item;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public boolean m_150930_(Item other) {
		return !m_41619_() && item == other;
	}

	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	public boolean m_41763_() {
		return !m_41619_() && item.maxDamage > 0;
	}

	public int m_41773_() {
		return damage;
	}

	public int m_41776_() {
		return item == null ? 0 : item.maxDamage;
	}

	/**
	 * Unlike Minecraft, this stub skips the creative-mode and Unbreaking checks, and when the item
	 * breaks it empties the whole stack instead of shrinking it by one.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!m_41763_()) return;
		damage += amount;
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			count = 0;
		}
	}
}

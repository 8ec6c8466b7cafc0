// Stand-in for Minecraft's LivingEntity: health, max health attribute, items in hand.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.kyori.adventure.nbt.NumberBinaryTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Living entity with a single attribute instance, health clamped between zero and that attribute's
 * value, and a map of held items. Its saved tag adds Health and an Attributes list of names and
 * base values.
 */
public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private float health;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		// Only this attribute instance exists here, so m_21051_ returns null for any other
		// attribute.
		attributes.instances.put(Attributes.f_22276_, new AttributeInstance(Attributes.f_22276_));
		health = m_21233_();
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.instances.get(attribute);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.f_41583_);
	}

	/** host */
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public void m_21190_(InteractionHand hand) {
	}

	@Override
	protected CompoundBinaryTag saveAdditional() {
		ListBinaryTag.Builder<BinaryTag> list = ListBinaryTag.builder();
		for (AttributeInstance a : attributes.m_22170_())
			list.add(CompoundBinaryTag.builder().putString("Name", a.attribute.name()).putDouble("Base", a.getValue()).build());
		return CompoundBinaryTag.builder().putFloat("Health", health).put("Attributes", list.build()).build();
	}

	@Override
	protected void loadAdditional(CompoundBinaryTag in) {
		for (BinaryTag entry : in.getList("Attributes")) {
			if (!(entry instanceof CompoundBinaryTag attribute)) continue;
			for (AttributeInstance a : attributes.m_22170_())
				if (a.attribute.name().equals(attribute.getString("Name"))) a.m_22100_(attribute.getDouble("Base"));
		}
		if (in.get("Health") instanceof NumberBinaryTag value) m_21153_(value.floatValue());
	}
}

// Stand-in for Minecraft's AttributeInstance: an attribute's base value (the stand-in has no modifiers).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	public final Attribute attribute;
	private double base;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.base = attribute.defaultValue();
	}

	public void m_22100_(double value) {
		base = value;
	}

	public double getValue() {
		return base;
	}
}

// Stand-in for Minecraft's AttributeMap: the attributes a living entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	/** host */
	public final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public Collection<AttributeInstance> m_22170_() {
		return instances.values();
	}
}

// Stand-in for Minecraft's Pig: the one plain mob of the stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Pig extends LivingEntity {
	public Pig(Level level) {
		super(new EntityType<>("pig"), level);
		level.add(this);
	}
}

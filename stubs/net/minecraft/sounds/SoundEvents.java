// Stand-in for Minecraft's SoundEvents: the iron door's sounds.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12055_ = new SoundEvent("block.iron_door.close");
	public static final SoundEvent f_12056_ = new SoundEvent("block.iron_door.open");
}

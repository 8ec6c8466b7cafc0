// Stand-in for Minecraft's Tag: an adventure-nbt value, equal by value, printed as SNBT.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;

public interface Tag {
	/** host: the adventure-nbt value */
	BinaryTag binary();

	static Tag of(BinaryTag tag) {
		return tag instanceof CompoundBinaryTag compound ? new CompoundTag(compound) : new Value(tag);
	}

	/** host: any tag that is not a compound */
	record Value(BinaryTag binary) implements Tag {
		@Override
		public String toString() {
			String snbt = new CompoundTag(CompoundBinaryTag.builder().put("v", binary).build()).toString();
			return snbt.substring(3, snbt.length() - 1);
		}
	}
}

// Stand-in for Minecraft's TagParser: SNBT read by adventure-nbt.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.kyori.adventure.nbt.TagStringIO;

public class TagParser {
	public static CompoundTag m_129359_(String snbt) throws CommandSyntaxException {
		try {
			return new CompoundTag(TagStringIO.get().asCompound(snbt));
		} catch (Exception e) {
			String reason = String.valueOf(e.getMessage());
			throw new CommandSyntaxException(() -> reason);
		}
	}
}

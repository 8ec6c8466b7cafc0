// Stand-in for Minecraft's CompoundTag, kept in an adventure-nbt compound.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Set;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.NumberBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

/**
 * Compound tag backed by an immutable CompoundBinaryTag that is replaced on each write. Type id 99
 * matches any numeric value.
 */
public class CompoundTag implements Tag {
	private CompoundBinaryTag tag;

	public CompoundTag() {
		this(CompoundBinaryTag.empty());
	}

	/** host */
	public CompoundTag(CompoundBinaryTag tag) {
		this.tag = tag;
	}

	@Override
	public CompoundBinaryTag binary() {
		return tag;
	}

	/** host: merges the entries of {@code other} into this tag */
	public CompoundTag merge(CompoundBinaryTag other) {
		tag = tag.put(other);
		return this;
	}

	public void m_128359_(String key, String value) {
		tag = tag.putString(key, value);
	}

	public String m_128461_(String key) {
		return tag.getString(key);
	}

	public boolean m_128425_(String key, int type) {
		BinaryTag value = tag.get(key);
		return type == 99 ? value instanceof NumberBinaryTag : value != null && value.type().id() == type;
	}

	public float m_128457_(String key) {
		return tag.getFloat(key);
	}

	public boolean m_128471_(String key) {
		return tag.getBoolean(key);
	}

	public Set<String> m_128431_() {
		return tag.keySet();
	}

	public Tag m_128423_(String key) {
		BinaryTag value = tag.get(key);
		return value == null ? null : Tag.of(value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && other.tag.equals(tag);
	}

	@Override
	public int hashCode() {
		return tag.hashCode();
	}

	@Override
	public String toString() {
		try {
			return TagStringIO.get().asString(tag);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

// Stand-in for Minecraft's FriendlyByteBuf: values written in order and read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

/**
 * Keeps the written objects themselves rather than bytes, unlike Minecraft's buffer. A read in the
 * wrong order throws ClassCastException, and a read past the end throws NoSuchElementException.
 */
public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	private FriendlyByteBuf write(Object value) {
		values.add(value);
		return this;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return write(pos);
	}

	public BlockPos m_130135_() {
		return (BlockPos) values.remove();
	}

	public FriendlyByteBuf m_130070_(String s) {
		return m_130072_(s, 32767);
	}

	public FriendlyByteBuf m_130072_(String s, int max) {
		if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
		return write(s);
	}

	public String m_130277_() {
		return m_130136_(32767);
	}

	public String m_130136_(int max) {
		String s = (String) values.remove();
		if (s.length() > max) throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + max + ")");
		return s;
	}

	public FriendlyByteBuf m_130130_(int value) {
		return write(value);
	}

	public int m_130242_() {
		return (Integer) values.remove();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return write(value);
	}

	public boolean readBoolean() {
		return (Boolean) values.remove();
	}
}

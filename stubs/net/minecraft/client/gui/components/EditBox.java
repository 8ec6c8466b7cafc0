// Stand-in for Minecraft's EditBox: one line of text typed at its end, kept to its filter and max length.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private Predicate<String> filter = s -> true;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void m_94199_(int length) {
		maxLength = length;
	}

	public void m_94153_(Predicate<String> filter) {
		this.filter = filter;
	}

	public void m_94144_(String text) {
		if (filter.test(text)) value = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String m_94155_() {
		return value;
	}

	/**
	 * Appends at the end even when unfocused; Minecraft's EditBox inserts at the cursor and
	 * ignores typing while unfocused.
	 */
	@Override
	public boolean m_5534_(char c, int modifiers) {
		String typed = value + c;
		if (typed.length() <= maxLength) m_94144_(typed);
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280056_(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
	}
}

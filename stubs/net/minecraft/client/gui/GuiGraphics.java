// Stand-in for Minecraft's GuiGraphics: draws nothing, but keeps the text it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
	/** host */
	public final List<String> drawn = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(text);
		return x + font.m_92895_(text);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		drawn.add(text);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		drawn.add(text.getString());
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}

	public void m_280588_(int x1, int y1, int x2, int y2) {
	}

	public void m_280618_() {
	}
}

// Stand-in for Minecraft's Screen: its widgets, the focused one, and input routed to them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Screen that keeps its widgets in a list. Keys, typed characters and scrolls go to the focused
 * listener, and a click focuses the first widget that takes it.
 */
public abstract class Screen {
	/** host: whether Ctrl is held */
	public static boolean controlDown;
	public final Component f_96539_;
	public Minecraft f_96541_;
	public int f_96543_, f_96544_;
	public Font f_96547_;
	private final List<AbstractWidget> children = new ArrayList<>();
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/** host: called by Minecraft.setScreen */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.f_96543_ = width;
		this.f_96544_ = height;
		children.clear();
		m_7856_();
	}

	/** host */
	public List<AbstractWidget> children() {
		return children;
	}

	protected void m_7856_() {
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		children.add(widget);
		return widget;
	}

	protected void m_264313_(GuiEventListener listener) {
		focused = listener;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : children)
			widget.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics graphics) {
	}

	public boolean m_7043_() {
		return true;
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
	}

	public boolean m_5534_(char c, int modifiers) {
		return focused != null && focused.m_5534_(c, modifiers);
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : List.copyOf(children)) {
			if (widget.m_6375_(mouseX, mouseY, button)) {
				focused = widget;
				return true;
			}
		}
		return false;
	}

	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		return focused != null && focused.m_6050_(mouseX, mouseY, delta);
	}

	public static boolean m_96637_() {
		return controlDown;
	}
}

// Stand-in for Minecraft's AbstractWidget: a rectangle with a message that takes left clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Widget with a fixed rectangle and message; a button-0 click inside it runs onClick.
 */
public abstract class AbstractWidget implements GuiEventListener {
	/** host */
	public final int x, y, width, height;
	/** host */
	public final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		onClick();
		return true;
	}

	/** host */
	protected void onClick() {
	}

	public abstract void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}

/*
 * Client screen for ShouhuiditujiemianMenu that shows only a flat panel. The constructor sets the
 * panel size, each frame runs m_280273_ before the superclass drawing, and m_7286_ fills one
 * rectangle over the panel area.
 */
package net.mcreator.zbwrdogsitem.client.gui;

import net.mcreator.zbwrdogsitem.world.inventory.ShouhuiditujiemianMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * 手绘地图界面：一块底板和标题。
 */
public class ShouhuiditujiemianScreen extends AbstractContainerScreen<ShouhuiditujiemianMenu> {
	public ShouhuiditujiemianScreen(ShouhuiditujiemianMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This runs before the superclass draw, so anything it paints lies beneath what is drawn
		// afterwards.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// With the corner at (100, 40), the rectangle reaches (276, 206), using the 176 by 166
		// size set in the constructor.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}

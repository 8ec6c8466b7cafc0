/*
 * Shows a centred screen with one digit-only text box, pre-filled with the card's current code,
 * plus confirm and cancel buttons. The static open method builds the screen and hands it to the
 * client. m_7856_ lays out the widgets. Confirming passes the box text through
 * CodeDoorBlock.sanitizeCode, sends it in a SetCardPasswordPacket and closes the screen, while
 * cancel only closes it.
 */
package net.mcreator.zbwrdogsitem.client.screen;

import java.util.function.Predicate;

import net.mcreator.zbwrdogsitem.block.CodeDoorBlock;
import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.mcreator.zbwrdogsitem.network.packet.SetCardPasswordPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Edit-password UI for a keycard.
 * Only digits are accepted (non-digit keystrokes are filtered at input time);
 * on confirm the sanitized code is sent to the server.
 */
public class CardEditScreen extends Screen {
	private static final int BOX_WIDTH = 160;

	private final String initialPassword;
	private EditBox codeBox;

	private CardEditScreen(String initialPassword) {
		super(Component.m_237115_("gui.zbwrdogs_item.edit_card"));
		this.initialPassword = initialPassword;
	}

	public static void open(String currentPassword) {
		Minecraft.m_91087_().m_91152_(new CardEditScreen(currentPassword));
	}

	@Override
	protected void m_7856_() {
		// The box is centred horizontally: on a 320-wide screen, x = (320 - 160) / 2 = 80.
		int x = (this.f_96543_ - BOX_WIDTH) / 2;
		int y = this.f_96544_ / 2 - 10;
		this.codeBox = new EditBox(this.f_96547_, x, y, BOX_WIDTH, 20,
				Component.m_237115_("gui.zbwrdogs_item.password"));
		this.codeBox.m_94199_(CodeDoorBlock.MAX_CODE_LENGTH);
		// Any candidate text holding a character outside '0' to '9' is rejected whole, while the
		// empty string passes, so the box can still be cleared.
		this.codeBox.m_94153_(Predicate.not(s -> s.chars().anyMatch(c -> c < '0' || c > '9')));
		this.codeBox.m_94144_(this.initialPassword);
		this.m_142416_(this.codeBox);

		// Both 78-wide buttons sit either side of the centre with a 4-pixel gap: at width 320 they
		// span 80 to 158 and 162 to 240.
		int btnY = y + 28;
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.zbwrdogs_item.confirm"), b -> onConfirm())
				.m_252987_(this.f_96543_ / 2 - 80, btnY, 78, 20).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.zbwrdogs_item.cancel"), b -> this.m_7379_())
				.m_252987_(this.f_96543_ / 2 + 2, btnY, 78, 20).m_253136_());
		this.m_264313_(this.codeBox);
	}

	private void onConfirm() {
		String code = CodeDoorBlock.sanitizeCode(this.codeBox.m_94155_());
		// The packet is sent before the screen closes.
		PasswordDoorNetwork.sendToServer(new SetCardPasswordPacket(code));
		this.m_7379_();
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(graphics);
		graphics.m_280653_(this.f_96547_, this.f_96539_,
				this.f_96543_ / 2, this.f_96544_ / 2 - 30, 0xFFFFFF);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean m_7043_() {
		return false;
	}
}

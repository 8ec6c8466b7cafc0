/*
 * Shows a centered digit-only entry box for a door at a block position, either to set its password
 * or to enter one to unlock it. On confirm the box content goes through CodeDoorBlock.sanitizeCode
 * and is sent as a SetDoorPasswordPacket or SubmitDoorPasswordPacket according to setMode, then
 * the screen closes. Cancel closes without sending anything.
 */
package net.mcreator.zbwrdogsitem.client.screen;

import net.mcreator.zbwrdogsitem.block.CodeDoorBlock;
import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.mcreator.zbwrdogsitem.network.packet.SetDoorPasswordPacket;
import net.mcreator.zbwrdogsitem.network.packet.SubmitDoorPasswordPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

/**
 * 密码门交互界面。两种模式：
 * - setMode=true：设置/修改密码
 * - setMode=false：输入密码解锁
 * 确认后发送对应数据包到服务端，界面随即关闭。
 */
public class PasswordDoorScreen extends Screen {

	private static final int BOX_WIDTH = 160;

	private final BlockPos pos;
	private final boolean setMode;
	private final String initialPassword;
	private EditBox codeBox;

	private PasswordDoorScreen(BlockPos pos, String initialPassword, boolean setMode) {
		// The title key is chosen by setMode.
		super(Component.m_237115_(setMode
				? "gui.zbwrdogs_item.set_password" : "gui.zbwrdogs_item.input_password"));
		this.pos = pos;
		this.initialPassword = initialPassword;
		this.setMode = setMode;
	}

	public static void open(BlockPos pos, String currentPassword, boolean setMode) {
		Minecraft.m_91087_().m_91152_(new PasswordDoorScreen(pos, currentPassword, setMode));
	}

	@Override
	protected void m_7856_() {
		int boxX = (this.f_96543_ - BOX_WIDTH) / 2;
		int boxY = this.f_96544_ / 2 - 10;
		codeBox = new EditBox(this.f_96547_, boxX, boxY, BOX_WIDTH, 20,
				Component.m_237115_("gui.zbwrdogs_item.password"));
		// Length limit comes from CodeDoorBlock.MAX_CODE_LENGTH.
		codeBox.m_94199_(CodeDoorBlock.MAX_CODE_LENGTH);
		// 仅允许输入数字（接受空串以支持编辑中间过程）
		codeBox.m_94153_(s -> s.chars().noneMatch(c -> c < '0' || c > '9'));
		codeBox.m_94144_(initialPassword); // 预填传入的密码
		this.m_142416_(codeBox);

		// Two 78-pixel buttons sit 28 pixels below the box top, spanning center-80 to center-2 and
		// center+2 to center+80, a 4-pixel gap.
		this.m_142416_(Button.m_253074_(
				Component.m_237115_("gui.zbwrdogs_item.confirm"), b -> onConfirm()
		).m_252987_(this.f_96543_ / 2 - 80, boxY + 28, 78, 20).m_253136_());
		this.m_142416_(Button.m_253074_(
				Component.m_237115_("gui.zbwrdogs_item.cancel"), b -> this.m_7379_()
		).m_252987_(this.f_96543_ / 2 + 2, boxY + 28, 78, 20).m_253136_());

		this.m_264313_(codeBox);
	}

	private void onConfirm() {
		// Whatever sanitizeCode returns is what is sent, in either mode.
		String code = CodeDoorBlock.sanitizeCode(codeBox.m_94155_());
		if (setMode) {
			PasswordDoorNetwork.sendToServer(new SetDoorPasswordPacket(pos, code));
		} else {
			PasswordDoorNetwork.sendToServer(new SubmitDoorPasswordPacket(pos, code));
		}
		// Closes right after sending, without waiting for a server reply.
		this.m_7379_();
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(graphics);
		// The title is drawn 30 pixels above the center, over the box that starts 10 above it.
		graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 30, 0xFFFFFF);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean m_7043_() {
		return false;
	}
}

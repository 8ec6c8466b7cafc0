/*
 * Shows an entity's SNBT text in a scrollable, soft-wrapped editor that takes keys, mouse clicks
 * and the system clipboard, and sends the text to the server in chunks on save. Each edit replaces
 * text, moves caret and sets linesDirty. rewrapIfNeeded then rebuilds lineStarts, which drawing,
 * caret movement, click hit-testing and scrolling all read. lineIndexOf calls rewrapIfNeeded
 * itself, so lineStarts is current before any line lookup. open reuses an already open screen for
 * the same entity id rather than creating a new one.
 */
package net.mcreator.zbwrdogsitem.client.screen;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.zbwrdogsitem.network.NbtEditNetwork;
import net.mcreator.zbwrdogsitem.network.packet.ApplyNbtPacket;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import org.lwjgl.glfw.GLFW;

/**
 * 实体 NBT 编辑界面：
 * 显示目标实体的 SNBT，长文本自动换行、可滚动、可编辑，支持系统剪贴板复制/粘贴，
 * 保存时分片发送到服务端。
 */
public class NbtEditScreen extends Screen {

	/** 文本最大长度，超出部分的输入会被截断。 */
	private static final int MAX_CHARS = 250_000;
	/**
	 * Padding in pixels: the gap above the screen bottom, part of the area margin, and the inset
	 * from the area border to the first glyph, so wrap width is areaW minus twice this.
	 */
	private static final int PAD = 6;
	/**
	 * How long a flash message stays visible, compared against the time recorded in flashAt.
	 */
	private static final long FLASH_MS = 2000L;

	private final int entityId;
	private String text;
	private final String originalText;

	/** lineStarts[i] = 第 i 行在 text 中的起始下标；text.length() 仅在文本以换行结尾时作为最后一个空行的起点。 */
	private final List<Integer> lineStarts = new ArrayList<>();
	/**
	 * Set by every text or layout change; lineStarts is only rebuilt while this is true, so it may
	 * be stale until the next rewrap.
	 */
	private boolean linesDirty = true;

	/**
	 * Caret as a char index into text, from 0 to text.length() inclusive.
	 */
	private int caret;
	/**
	 * Index of the wrapped line drawn at the top of the area; clampScroll keeps it within 0 to
	 * max(0, lines - visible).
	 */
	private int scrollLine = 0;

	// 文本区域（wrap, scroll）
	private int areaX, areaY, areaW, areaH;
	/**
	 * Set after each rewrap so the next render scrolls the caret into view once it knows the
	 * visible line count.
	 */
	private boolean revealAfterRewrap = false;

	// 操作提示（复制/保存/刷新）
	private long flashAt = Long.MIN_VALUE;
	/**
	 * Before the first showFlash, now minus Long.MIN_VALUE wraps to a negative number and passes
	 * the time test, so this empty string is what stops a message from being drawn.
	 */
	private String flashText = "";
	private int flashColor = 0x7FFF7F;

	private NbtEditScreen(int entityId, String snbt) {
		super(Component.m_237115_("gui.zbwrdogs_item.nbt_title"));
		this.entityId = entityId;
		this.text = snbt;
		this.originalText = snbt;
		this.caret = snbt.length();
	}

	/**
	 * 打开（或刷新）编辑界面。若当前已打开本界面（同一实体），服务端后续发的编辑内容
	 * 会原地覆盖，光标与滚动位置尽量保留。
	 */
	public static void open(int entityId, String snbt) {
		// Reuses the screen only when it is an NbtEditScreen for the same entity id; otherwise,
		// including for another entity, a fresh screen replaces it with the caret at the end.
		if (Minecraft.m_91087_().f_91080_ instanceof NbtEditScreen s && s.entityId == entityId) {
			s.applyServerText(snbt);
			return;
		}
		Minecraft.m_91087_().m_91152_(new NbtEditScreen(entityId, snbt));
	}

	/** 服务端后续发来的完整 SNBT（仍在编辑本实体时）。 */
	private void applyServerText(String snbt) {
		this.text = snbt;
		// The caret index is kept but capped at the new length, so it can point elsewhere in the
		// text if content before it changed.
		this.caret = Math.min(this.caret, snbt.length());
		// Marking lines dirty before revealCaret makes lineIndexOf rebuild lineStarts from the new
		// text first.
		this.linesDirty = true;
		// 让光标回到当前可见范围，避免视图跳动
		revealCaret(visibleLineCount());
		showFlash(Component.m_237115_("gui.zbwrdogs_item.nbt_refreshed").getString(), 0x7FBFFF);
	}

	@Override
	protected void m_7856_() {
		// Three 96-pixel buttons with 6-pixel gaps form a 300-pixel row centered on the width;
		// e.g. width 400 gives startX 50 and buttons at 50, 152 and 254.
		int btnW = 96;
		int btnH = 20;
		int gap = 6;
		int bottomY = this.f_96544_ - btnH - PAD;
		int totalW = btnW * 3 + gap * 2;
		int startX = (this.f_96543_ - totalW) / 2;

		int copyX = startX;
		int saveX = startX + btnW + gap;
		int closeX = saveX + btnW + gap;

		this.m_142416_(Button.m_253074_(
						Component.m_237115_("gui.zbwrdogs_item.nbt_copy"), b -> copyAll())
				.m_252987_(copyX, bottomY, btnW, btnH).m_253136_());
		this.m_142416_(Button.m_253074_(
						Component.m_237115_("gui.zbwrdogs_item.nbt_save"), b -> saveToEntity())
				.m_252987_(saveX, bottomY, btnW, btnH).m_253136_());
		this.m_142416_(Button.m_253074_(
						Component.m_237115_("gui.zbwrdogs_item.nbt_close"), b -> this.m_7379_())
				.m_252987_(closeX, bottomY, btnW, btnH).m_253136_());

		// The area keeps a 10-pixel margin on each side, starts at y 34 under the title and hint,
		// and ends PAD above the buttons; a new size changes the wrap width, hence linesDirty.
		this.areaX = PAD + 4;
		this.areaY = 34;
		this.areaW = this.f_96543_ - (PAD + 4) * 2;
		this.areaH = bottomY - this.areaY - PAD;
		this.linesDirty = true;
	}

	private void copyAll() {
		// Copies the whole text, not a selection.
		this.f_96541_.f_91068_.m_90911_(text);
		showFlash(Component.m_237115_("gui.zbwrdogs_item.nbt_copied").getString(), 0x7FFF7F);
	}

	private void saveToEntity() {
		// The flash reports only that packets were sent, not that the server applied them.
		sendText();
		showFlash(Component.m_237115_("gui.zbwrdogs_item.nbt_save_sent").getString(), 0xFFF07F);
	}

	private void showFlash(String s, int color) {
		this.flashText = s;
		this.flashColor = color;
		this.flashAt = Util.m_137550_();
	}

	/** 每片最多 10000 字符分片发送修改后的 SNBT。 */
	private void sendText() {
		if (f_96541_ == null || f_96541_.m_91403_() == null) return;
		// Ceiling division gives the chunk count, at least 1, so empty text still sends one empty
		// chunk; e.g. chunk size 4 and 10 chars give 3 chunks covering 0-4, 4-8 and 8-10.
		int total = Math.max(1, (text.length() + ApplyNbtPacket.CHUNK_CHARS - 1) / ApplyNbtPacket.CHUNK_CHARS);
		for (int i = 0; i < total; i++) {
			int from = i * ApplyNbtPacket.CHUNK_CHARS;
			int to = Math.min(text.length(), from + ApplyNbtPacket.CHUNK_CHARS);
			NbtEditNetwork.CHANNEL.sendToServer(
					new ApplyNbtPacket(this.entityId, i, total, text.substring(from, to)));
		}
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(g);

		// 标题 + 实体信息
		String title = this.f_96539_.getString();
		// When the level or the entity is missing, the title is shown without the entity name.
		Entity ent = (f_96541_ != null && f_96541_.f_91073_ != null) ? f_96541_.f_91073_.m_6815_(this.entityId) : null;
		if (ent != null) {
			title = title + " - " + ent.m_5446_().getString();
		}
		g.m_280137_(this.f_96547_, title, this.f_96543_ / 2, 12, 0xFFFFFF);
		String hint = Component.m_237115_("gui.zbwrdogs_item.nbt_hint").getString();
		g.m_280137_(this.f_96547_, hint, this.f_96543_ / 2, 24, 0xA0A0A0);

		// Must run before clampScroll and drawing, since both read lineStarts.
		rewrapIfNeeded();

		// 文本框边框 + 底色
		g.m_280509_(areaX - 1, areaY - 1, areaX + areaW + 1, areaY + areaH + 1, 0xFF404040);
		g.m_280509_(areaX, areaY, areaX + areaW, areaY + areaH, 0xF0101018);

		int lineH = f_96547_.f_92710_;
		int visibleLines = Math.max(1, areaH / lineH);
		clampScroll(visibleLines);
		// Runs after clampScroll so the reveal starts from a valid scroll position with this
		// frame's visible count.
		if (revealAfterRewrap) {
			revealAfterRewrap = false;
			revealCaret(visibleLines);
		}

		g.m_280588_(areaX, areaY, areaX + areaW, areaY + areaH);
		drawLines(g, visibleLines, lineH);
		drawCaret(g, lineH);
		g.m_280618_();

		// 提示显示 2 秒
		if (Util.m_137550_() - flashAt < FLASH_MS && !flashText.isEmpty()) {
			g.m_280056_(f_96547_, flashText, areaX, areaY + areaH + 3, flashColor, false);
		}

		super.m_88315_(g, mouseX, mouseY, partialTick);
	}

	/**
	 * Each line spans its start to the next line's start; a closing newline is left out of the
	 * drawn string.
	 */
	private void drawLines(GuiGraphics g, int visibleLines, int lineH) {
		for (int v = 0; v < visibleLines; v++) {
			int lineIndex = scrollLine + v;
			if (lineIndex >= lineStarts.size()) break;
			int from = lineStarts.get(lineIndex);
			int to = (lineIndex + 1 < lineStarts.size()) ? lineStarts.get(lineIndex + 1) : text.length();
			if (to > from && text.charAt(to - 1) == '\n') to--;
			String line = text.substring(from, to);
			g.m_280056_(f_96547_, line, areaX + PAD, areaY + PAD + v * lineH, 0xE0E0E0, false);
		}
	}

	private void drawCaret(GuiGraphics g, int lineH) {
		// Blinks by skipping the caret in every other 400-unit period of the clock value.
		if ((Util.m_137550_() / 400L) % 2L != 0L) return;
		int lineIndex = lineIndexOf(caret);
		// Nothing is drawn when the caret's line is scrolled out of view.
		if (lineIndex < scrollLine || lineIndex >= scrollLine + Math.max(1, areaH / lineH)) return;
		int from = lineStarts.get(lineIndex);
		// The x offset is the pixel width of the text from the line start to the caret.
		int px = f_96547_.m_92895_(text.substring(from, caret));
		int x = areaX + PAD + px;
		int y = areaY + PAD + (lineIndex - scrollLine) * lineH;
		g.m_280509_(x, y, x + 1, y + f_96547_.f_92710_, 0xFFFFFFFF);
	}

	// ---------------------------------------------------------------------
	// 文本排版（换行）
	// ---------------------------------------------------------------------
	private void rewrapIfNeeded() {
		// Walks text: a newline ends a line, otherwise the longest prefix of the rest that fits
		// the wrap width becomes one line.
		if (!linesDirty) return;
		lineStarts.clear();
		lineStarts.add(0);
		int i = 0;
		final int n = text.length();
		// At least 8 pixels so a very narrow area still wraps.
		int wrap = Math.max(8, areaW - PAD * 2);
		while (i < n) {
			char c = text.charAt(i);
			if (c == '\n') {
				i++;
				lineStarts.add(i);
				continue;
			}
			String tail = text.substring(i);
			String fit = f_96547_.m_92834_(tail, wrap);
			// If no char fits, one char is taken anyway so the loop always advances.
			if (fit.isEmpty()) fit = tail.substring(0, 1);
			int nl = fit.indexOf('\n');
			// A newline inside the fitted piece ends the line after it, so the newline stays with
			// the line it closes; e.g. a fitted "ab\ncd" becomes "ab\n".
			if (nl >= 0) {
				fit = fit.substring(0, nl + 1);
			}
			// 按 char 截断可能把 surrogate pair 拆开；删掉尾部 high surrogate
			int emitEnd = i + fit.length();
			if (emitEnd < n && !fit.isEmpty()
					&& Character.isHighSurrogate(text.charAt(emitEnd - 1))
					&& Character.isLowSurrogate(text.charAt(emitEnd))) {
				fit = fit.substring(0, fit.length() - 1);
				// If dropping the high surrogate empties the piece, the whole pair is taken to
				// keep progress.
				if (fit.isEmpty()) fit = tail.substring(0, Math.min(2, tail.length()));
			}
			i += fit.length();
			lineStarts.add(i);
		}
		// 文本不以换行结尾时，末尾的 text.length() 不是新的一行，否则光标会落到不存在的空行上
		if (n > 0 && text.charAt(n - 1) != '\n') lineStarts.remove(lineStarts.size() - 1);
		linesDirty = false;
		revealAfterRewrap = true;
	}

	private int lineIndexOf(int idx) {
		rewrapIfNeeded();
		int lo = 0, hi = lineStarts.size() - 1;
		while (lo < hi) {
			int mid = (lo + hi + 1) >>> 1;
			if (lineStarts.get(mid) <= idx) lo = mid;
			else hi = mid - 1;
		}
		return lo;
	}

	private void clampScroll(int visibleLines) {
		// E.g. 50 lines with 20 visible allow 0 to 30; fewer lines than visible force 0.
		int maxScroll = Math.max(0, lineStarts.size() - visibleLines);
		if (scrollLine > maxScroll) scrollLine = maxScroll;
		if (scrollLine < 0) scrollLine = 0;
	}

	private void revealCaret(int visibleLines) {
		int line = lineIndexOf(caret);
		if (line < scrollLine) scrollLine = line;
		else if (line >= scrollLine + visibleLines) scrollLine = line - visibleLines + 1;
		clampScroll(visibleLines);
	}

	private int visibleLineCount() {
		// Same count as in render, but also guards against a zero line height.
		return Math.max(1, areaH / Math.max(1, f_96547_.f_92710_));
	}

	// ---------------------------------------------------------------------
	// 编辑操作
	// ---------------------------------------------------------------------
	private void insert(String s) {
		if (s == null || s.isEmpty()) return;
		// Input past MAX_CHARS is cut to the space left and dropped when none remains; e.g. at
		// 249990 chars a 20-char paste keeps its first 10.
		if (text.length() + s.length() > MAX_CHARS) {
			s = s.substring(0, Math.max(0, MAX_CHARS - text.length()));
			if (s.isEmpty()) return;
		}
		text = text.substring(0, caret) + s + text.substring(caret);
		caret += s.length();
		linesDirty = true;
		revealCaret(visibleLineCount());
	}

	private void deleteBackward() {
		if (caret <= 0) return;
		text = text.substring(0, caret - 1) + text.substring(caret);
		caret--;
		linesDirty = true;
		revealCaret(visibleLineCount());
	}

	private void deleteForward() {
		if (caret >= text.length()) return;
		// The caret stays, since the char after it is removed.
		text = text.substring(0, caret) + text.substring(caret + 1);
		linesDirty = true;
		revealCaret(visibleLineCount());
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Paste goes through insert, so it lands at the caret and obeys the MAX_CHARS cut.
		if (keyCode == GLFW.GLFW_KEY_V && m_96637_()) {
			String clip = this.f_96541_.f_91068_.m_90876_();
			insert(clip);
			return true;
		}
		if (keyCode == GLFW.GLFW_KEY_C && m_96637_()) {
			copyAll();
			return true;
		}
		int visible = visibleLineCount();
		switch (keyCode) {
			case GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER -> {
				insert("\n");
				return true;
			}
			case GLFW.GLFW_KEY_BACKSPACE -> {
				deleteBackward();
				return true;
			}
			case GLFW.GLFW_KEY_DELETE -> {
				deleteForward();
				return true;
			}
			case GLFW.GLFW_KEY_LEFT -> {
				caret = Math.max(0, caret - 1);
				revealCaret(visible);
				return true;
			}
			case GLFW.GLFW_KEY_RIGHT -> {
				caret = Math.min(text.length(), caret + 1);
				revealCaret(visible);
				return true;
			}
			case GLFW.GLFW_KEY_UP -> {
				moveVertical(-1);
				return true;
			}
			case GLFW.GLFW_KEY_DOWN -> {
				moveVertical(1);
				return true;
			}
			case GLFW.GLFW_KEY_HOME -> {
				// Home goes to the start of the wrapped line, not of the newline-delimited line.
				caret = lineStarts.get(lineIndexOf(caret));
				revealCaret(visible);
				return true;
			}
			case GLFW.GLFW_KEY_END -> {
				int line = lineIndexOf(caret);
				int end = (line + 1 < lineStarts.size()) ? lineStarts.get(line + 1) : text.length();
				// Stops before a closing newline so the caret stays on this line instead of the
				// next.
				if (end > lineStarts.get(line) && text.charAt(end - 1) == '\n') end--;
				caret = end;
				revealCaret(visible);
				return true;
			}
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	private void moveVertical(int delta) {
		int line = lineIndexOf(caret);
		int target = line + delta;
		if (target < 0) target = 0;
		if (target >= lineStarts.size()) target = lineStarts.size() - 1;
		// On the first or last line the caret does not move.
		if (target == line) return;
		// Keeps the char column, not the pixel x, capped at the target line's end; e.g. column 12
		// moving to a 5-char line lands at its end.
		int col = caret - lineStarts.get(line);
		int lineStart = lineStarts.get(target);
		int lineEnd = (target + 1 < lineStarts.size()) ? lineStarts.get(target + 1) : text.length();
		if (lineEnd > lineStart && text.charAt(lineEnd - 1) == '\n') lineEnd--;
		caret = Math.min(lineStart + col, lineEnd);
		revealCaret(visibleLineCount());
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		// Only chars from space up, except DEL, are inserted; control chars go to the default
		// handling.
		if (c >= 0x20 && c != 0x7F) {
			insert(String.valueOf(c));
			return true;
		}
		return super.m_5534_(c, modifiers);
	}

	@Override
	public boolean m_6375_(double mx, double my, int button) {
		if (button == 0 && inside(mx, my)) {
			rewrapIfNeeded();
			int lineH = f_96547_.f_92710_;
			// Row from the y offset below the top padding plus scrollLine, then clamped to
			// existing lines.
			int line = scrollLine + (int) Math.floor((my - (areaY + PAD)) / lineH);
			if (line < 0) line = 0;
			if (line >= lineStarts.size()) line = lineStarts.size() - 1;
			int from = lineStarts.get(line);
			int lineEnd = (line + 1 < lineStarts.size()) ? lineStarts.get(line + 1) : text.length();
			if (lineEnd > from && text.charAt(lineEnd - 1) == '\n') lineEnd--;

			// Sums glyph widths left to right and stops before the first glyph whose midpoint lies
			// past the click; e.g. 6-pixel glyphs and tx 8: 0+3 is not past 8, then 6+3 is, so the
			// caret goes after one glyph.
			int tx = (int) mx - (areaX + PAD);
			int acc = 0;
			int idx = from;
			while (idx < lineEnd) {
				int cp = text.codePointAt(idx);
				int cl = Character.charCount(cp);
				if (idx + cl > lineEnd) cl = 1; // 不跨越行尾
				int w = f_96547_.m_92895_(new String(Character.toChars(cp)));
				if (acc + w / 2 > tx) break;
				acc += w;
				idx += cl;
			}
			caret = idx;
			return true;
		}
		return super.m_6375_(mx, my, button);
	}

	@Override
	public boolean m_6050_(double mx, double my, double delta) {
		if (inside(mx, my)) {
			// Each wheel event moves three lines whatever the delta size; a positive delta scrolls
			// up.
			scrollLine -= (int) Math.signum(delta) * 3;
			clampScroll(visibleLineCount());
			return true;
		}
		return super.m_6050_(mx, my, delta);
	}

	private boolean inside(double mx, double my) {
		// Right and bottom edges are exclusive.
		return mx >= areaX && mx < areaX + areaW && my >= areaY && my < areaY + areaH;
	}
}

package net.mcreator.zbwrdogsitem.block;

import net.mcreator.zbwrdogsitem.block.entity.DoorCodeBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Base class for password-protected doors. Subclasses choose whether the
 * password is gated by (a) opening a keypad/keyboard UI or (b) swiping a keycard.
 *
 * The password lives on the lower half's {@link DoorCodeBlockEntity}, {@code OPEN}
 * is flipped on both halves, and auto-close is driven by a scheduled tick on the
 * lower half.
 */
public abstract class CodeDoorBlock extends DoorBlock implements EntityBlock {
	public static final int AUTO_CLOSE_DELAY = 100;
	public static final int MAX_CODE_LENGTH = 8;

	protected CodeDoorBlock(BlockBehaviour.Properties properties) {
		super(properties, BlockSetType.f_271132_);
	}

	// ---------------- Block entity ----------------

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? new DoorCodeBlockEntity(pos, state) : null;
	}

	/** Resolves to the lower half's code entity, or {@code null} if the block entity is missing. */
	protected DoorCodeBlockEntity getCodeEntity(Level level, BlockPos pos, BlockState state) {
		BlockPos lower = state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos : pos.m_7495_();
		BlockEntity be = level.m_7702_(lower);
		return be instanceof DoorCodeBlockEntity code ? code : null;
	}

	// ---------------- Open / close ----------------

	/** Sets {@code OPEN} on both halves of a two-block door. */
	protected void setOpenBoth(Level level, BlockPos pos, BlockState state, boolean open) {
		DoubleBlockHalf half = state.m_61143_(f_52730_);
		BlockPos other = pos.m_121945_(half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN);
		level.m_7731_(pos, state.m_61124_(f_52727_, open), 3);
		BlockState otherState = level.m_8055_(other);
		if (otherState.m_60713_(this)) {
			level.m_7731_(other, otherState.m_61124_(f_52727_, open), 3);
		}
		level.m_5594_(null, pos, open ? SoundEvents.f_12056_ : SoundEvents.f_12055_,
				SoundSource.BLOCKS, 1.0F, 1.0F);
	}

	/** Opens the door and schedules an auto-close tick on the lower half. No-op if already open. */
	public void openWithAutoClose(Level level, BlockPos pos, BlockState state) {
		if (state.m_61143_(f_52727_)) return;
		setOpenBoth(level, pos, state, true);
		BlockPos lower = state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos : pos.m_7495_();
		level.m_186460_(lower, this, AUTO_CLOSE_DELAY);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER && state.m_61143_(f_52727_)) {
			setOpenBoth(level, pos, state, false);
		}
	}

	// ---------------- Neutralize redstone ----------------

	/**
	 * Disables the redstone-active behaviour of vanilla/iron doors so the door only opens
	 * when the correct password is entered (or a card swipe succeeds).
	 */
	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston) {}

	// ---------------- Password helpers ----------------

	/**
	 * Strips any non-digit characters from {@code raw} and truncates to
	 * {@link #MAX_CODE_LENGTH}.
	 */
	public static String sanitizeCode(String raw) {
		if (raw == null) return "";
		StringBuilder sb = new StringBuilder();
		for (char c : raw.toCharArray()) {
			if (c >= '0' && c <= '9') sb.append(c);
		}
		String code = sb.toString();
		return code.length() > MAX_CODE_LENGTH ? code.substring(0, MAX_CODE_LENGTH) : code;
	}
}

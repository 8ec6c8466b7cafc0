package net.mcreator.zbwrdogsitem.block.entity;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Persists the password of a password door on its <b>lower half</b> block entity.
 * The upper half holds no entity — lookups must resolve "this is the upper half" vs
 * "this is the lower half" and read through the lower half.
 */
public class DoorCodeBlockEntity extends BlockEntity {
	/**
	 * One key for writing and reading; renaming it stops passwords saved under the old key from
	 * being read.
	 */
	private static final String PASSWORD_TAG = "password";
	private String password = "";

	public DoorCodeBlockEntity(BlockPos pos, BlockState state) {
		super(ZbwrdogsItemModBlockEntities.DOOR_CODE.get(), pos, state);
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		// Null is stored as "", so the field stays non-null after any set.
		this.password = password == null ? "" : password;
		this.m_6596_();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128359_(PASSWORD_TAG, password);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		password = tag.m_128461_(PASSWORD_TAG);
	}
}

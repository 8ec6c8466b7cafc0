// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos m_7495_() {
		return new BlockPos(getX(), getY() - 1, getZ());
	}

	public BlockPos above() {
		return new BlockPos(getX(), getY() + 1, getZ());
	}

	public BlockPos m_121945_(Direction direction) {
		return new BlockPos(getX(), getY() + direction.stepY, getZ());
	}
}

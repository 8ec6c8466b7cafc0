// Stand-in for Minecraft's Level: block states, block entities, scheduled ticks and entities by position and id.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Integer, Entity> entities = new HashMap<>();
	private final List<ScheduledTick> ticks = new ArrayList<>();
	private long time;
	public final boolean f_46443_;

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	/**
	 * Flags are ignored, so no neighbour updates or client syncing happen, and this always returns
	 * true, whereas Minecraft returns false when the position is outside the world or the change
	 * fails.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		Block old = m_8055_(pos).m_60734_();
		blocks.put(pos, state);
		if (old != state.m_60734_()) {
			blockEntities.remove(pos);
			BlockEntity created = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(pos, state) : null;
			if (created != null) blockEntities.put(pos, created);
		}
		return true;
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		ticks.add(new ScheduledTick(pos, block, time + delay));
	}

	/** host: one game tick, running the scheduled ticks that are due */
	public void tick() {
		time++;
		for (ScheduledTick t : List.copyOf(ticks)) {
			if (t.due > time) continue;
			ticks.remove(t);
			BlockState state = m_8055_(t.pos);
			if (state.m_60713_(t.block)) t.block.m_213897_(state, (ServerLevel) this, t.pos, null);
		}
	}

	/**
	 * Plays nothing here, whereas Minecraft plays the sound.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	/** host */
	public void add(Entity entity) {
		entities.put(entity.m_19879_(), entity);
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}
}

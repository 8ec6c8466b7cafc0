// Stand-in for Minecraft's Entity: id, UUID, position, name and removed flag, saved to and loaded from NBT.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.DoubleBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Entity that keeps its id, UUID, position and custom name in plain fields. m_20240_ writes Pos,
 * UUID, CustomName and CustomNameVisible and then merges saveAdditional; m_20258_ reads them back
 * before calling loadAdditional.
 */
public class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final int id = NEXT_ID.incrementAndGet();
	private final EntityType<?> type;
	private final SynchedEntityData entityData = new SynchedEntityData();
	/** host */
	public final Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private String customName;
	private boolean customNameVisible;
	/** host */
	public boolean removed;
	public boolean f_19864_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	/** host */
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public boolean m_213877_() {
		return removed;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Component m_5446_() {
		return Component.m_237113_(customName != null ? customName : type.name());
	}

	public SynchedEntityData m_20088_() {
		return entityData;
	}

	public double m_20238_(Vec3 v) {
		return (x - v.x()) * (x - v.x()) + (y - v.y()) * (y - v.y()) + (z - v.z()) * (z - v.z());
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20238_(new Vec3(other.x, other.y, other.z)));
	}

	public boolean m_20310_(int level) {
		return false;
	}

	public void m_213846_(Component message) {
	}

	public CompoundTag m_20240_(CompoundTag tag) {
		// Only these few keys are saved in this stub, whereas Minecraft's entity save also writes
		// keys such as Motion and Rotation.
		CompoundBinaryTag.Builder out = CompoundBinaryTag.builder()
				.put("Pos", ListBinaryTag.builder().add(DoubleBinaryTag.doubleBinaryTag(x)).add(DoubleBinaryTag.doubleBinaryTag(y)).add(DoubleBinaryTag.doubleBinaryTag(z)).build())
				.putIntArray("UUID", new int[]{(int) (uuid.getMostSignificantBits() >> 32), (int) uuid.getMostSignificantBits(), (int) (uuid.getLeastSignificantBits() >> 32), (int) uuid.getLeastSignificantBits()});
		if (customName != null) out.putString("CustomName", customName);
		if (customNameVisible) out.putBoolean("CustomNameVisible", true);
		return tag.merge(out.build()).merge(saveAdditional());
	}

	public void m_20258_(CompoundTag tag) {
		CompoundBinaryTag in = tag.binary();
		ListBinaryTag pos = in.getList("Pos");
		if (pos.size() == 3) setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
		int[] id = in.getIntArray("UUID");
		if (id.length == 4) uuid = new UUID((long) id[0] << 32 | id[1] & 0xFFFFFFFFL, (long) id[2] << 32 | id[3] & 0xFFFFFFFFL);
		customName = in.get("CustomName") != null ? in.getString("CustomName") : null;
		customNameVisible = in.getBoolean("CustomNameVisible");
		loadAdditional(in);
	}

	/** host: what a subclass adds to the saved tag */
	protected CompoundBinaryTag saveAdditional() {
		return CompoundBinaryTag.empty();
	}

	/** host: what a subclass reads from a loaded tag */
	protected void loadAdditional(CompoundBinaryTag in) {
	}
}

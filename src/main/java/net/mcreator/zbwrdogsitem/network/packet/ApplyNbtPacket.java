/*
 * Reassembles an entity SNBT string that a client sends in chunks, then loads it into that entity
 * and reports the outcome to the sender. handle queues each chunk onto the server thread. receive
 * checks permission and chunk bounds and buffers the text per sending player in the shared PENDING
 * map. Once every index has arrived, apply parses the text, loads it, corrects health, pushes
 * entity data to nearby clients, compares the saved NBT with the input and sends the refreshed
 * SNBT back in an OpenNbtEditorPacket. Partial buffers are dropped on timeout, on a rejected chunk
 * or when the player logs out.
 */
package net.mcreator.zbwrdogsitem.network.packet;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.mcreator.zbwrdogsitem.event.NbtWandEvents;
import net.mcreator.zbwrdogsitem.network.NbtEditNetwork;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateAttributesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * C→S 分片提交修改过的实体 SNBT。服务端重组、解析并应用，然后回传刷新后的 SNBT。
 *
 * @param entityId   目标实体 ID
 * @param chunkIndex 当前分片序号（0起）
 * @param chunkCount 分片总数
 * @param chunk      SNBT 片段
 */
@Mod.EventBusSubscriber(modid = "zbwrdogs_item")
public record ApplyNbtPacket(int entityId, int chunkIndex, int chunkCount, String chunk) {

	private static final Logger LOGGER = LogManager.getLogger("zbwrdogs_item");
	/** 单个分片最大字符数 */
	public static final int CHUNK_CHARS = 10000;
	/** 重组后 SNBT 总长度上限（字符） */
	private static final int MAX_TOTAL_CHARS = 250_000;
	/** 未完成重组多久后丢弃 */
	private static final long TIMEOUT_MS = 30_000;
	/** 服务端再次校验的最大距离 */
	private static final double MAX_REACH = 64.0D;

	/**
	 * Reassembly state for one player's transfer. The index set serves duplicate detection and
	 * completion, while the builder concatenates chunk text in arrival order, not by index.
	 */
	private static final class Pending {
		final int entityId;
		final int chunkCount;
		final StringBuilder builder;
		final Set<Integer> received = ConcurrentHashMap.newKeySet();
		/**
		 * Refreshed for every chunk that passes validation, duplicates included; the timeout sweep
		 * compares against it.
		 */
		long lastUpdate;

		Pending(int entityId, int chunkCount) {
			this.entityId = entityId;
			this.chunkCount = chunkCount;
			this.builder = new StringBuilder();
			this.lastUpdate = System.currentTimeMillis();
		}
	}

	/** 按发包玩家分组的重组缓冲 */
	private static final Map<UUID, Pending> PENDING = new ConcurrentHashMap<>();

	/**
	 * Field order must match decode exactly, and both sides cap the chunk string at CHUNK_CHARS
	 * characters.
	 */
	public static void encode(ApplyNbtPacket msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.m_130130_(msg.chunkIndex);
		buf.m_130130_(msg.chunkCount);
		buf.m_130072_(msg.chunk, CHUNK_CHARS);
	}

	public static ApplyNbtPacket decode(FriendlyByteBuf buf) {
		return new ApplyNbtPacket(buf.m_130242_(), buf.m_130242_(), buf.m_130242_(),
				buf.m_130136_(CHUNK_CHARS));
	}

	/**
	 * The queued task is where entity access happens, on the server thread. Any Throwable is
	 * logged with the chunk position instead of escaping the task, and setPacketHandled is called
	 * at once, before the queued work runs.
	 */
	public static void handle(ApplyNbtPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
		NetworkEvent.Context ctx = ctxSup.get();
		ctx.enqueueWork(() -> {
			try {
				ServerPlayer sender = ctx.getSender();
				if (sender == null) return;
				receive(sender, msg);
			} catch (Throwable t) {
				LOGGER.error("处理 ApplyNbtPacket 失败 entityId={} chunk={}/{}",
						msg.entityId, msg.chunkIndex, msg.chunkCount, t);
			}
		});
		ctx.setPacketHandled(true);
	}

	private static void receive(ServerPlayer sender, ApplyNbtPacket msg) {
		long now = System.currentTimeMillis();
		// 清理超时的未完成传输
		for (Iterator<Map.Entry<UUID, Pending>> it = PENDING.entrySet().iterator(); it.hasNext(); ) {
			Pending p = it.next().getValue();
			// Every call sweeps all players' buffers, so a stale transfer is dropped by the next
			// chunk from anyone; e.g. a buffer last touched 31,000 ms ago is removed.
			if (now - p.lastUpdate > TIMEOUT_MS) it.remove();
		}

		// 服务端重新校验 OP 权限，防客户端伪造封包
		if (!sender.m_20310_(2)) {
			// A failed permission check also discards the sender's partial buffer, so no
			// half-built text remains.
			PENDING.remove(sender.m_20148_());
			sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_no_permission"));
			return;
		}

		// 26 chunks of up to 10,000 characters could reach 260,000, above the 250,000 of
		// MAX_TOTAL_CHARS, so the size check below still applies. Any out-of-range index or count
		// resets the sender's buffer.
		if (msg.chunkCount < 1 || msg.chunkCount > 26 || msg.chunkIndex < 0
				|| msg.chunkIndex >= msg.chunkCount) {
			LOGGER.warn("非法 ApplyNbt 分片参数 player={} {}/{}",
					sender.m_36316_().getName(), msg.chunkIndex, msg.chunkCount);
			PENDING.remove(sender.m_20148_());
			return;
		}

		// A chunk for a different entity or with a different chunk count starts a fresh buffer,
		// silently replacing any unfinished transfer from the same player.
		Pending pending = PENDING.compute(sender.m_20148_(), (k, existing) -> {
			if (existing == null || existing.entityId != msg.entityId || existing.chunkCount != msg.chunkCount) {
				return new Pending(msg.entityId, msg.chunkCount);
			}
			return existing;
		});
		pending.lastUpdate = now;

		// A repeated index is dropped without appending, though lastUpdate has already been
		// refreshed.
		if (!pending.received.add(msg.chunkIndex)) return; // 重复分片忽略

		// The limit is checked before appending, and exceeding it discards the whole transfer, not
		// only this chunk.
		int projected = pending.builder.length() + msg.chunk.length();
		if (projected > MAX_TOTAL_CHARS) {
			PENDING.remove(sender.m_20148_());
			sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_too_large"));
			return;
		}
		pending.builder.append(msg.chunk);
		LOGGER.info("ApplyNbt 组包 player={} entity={} chunk={}/{} 累计={} 字符",
				sender.m_36316_().getName(), pending.entityId,
				pending.received.size(), pending.chunkCount, pending.builder.length());

		// Indices are distinct and lie in 0..chunkCount-1, so the set size equals chunkCount only
		// once every index has arrived; e.g. a count of 3 completes after indices 0, 1 and 2 in
		// any order.
		if (pending.received.size() < pending.chunkCount) return;

		// The buffer is removed before apply, so a failure there cannot leave a completed transfer
		// behind.
		PENDING.remove(sender.m_20148_());
		apply(sender, pending.entityId, pending.builder.toString());
	}

	/**
	 * Checks run in order: entity present and not removed, within MAX_REACH of the sender, not a
	 * player. Each failed check sends its own message and stops.
	 */
	private static void apply(ServerPlayer sender, int entityId, String snbt) {
		ServerLevel level = sender.m_284548_();
		Entity entity = level.m_6815_(entityId);
		if (entity == null || entity.m_213877_()) {
			LOGGER.info("ApplyNbt 失败：实体不存在 entity={} player={}", entityId,
					sender.m_36316_().getName());
			sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_entity_gone"));
			return;
		}
		if (sender.m_20270_(entity) > MAX_REACH) {
			sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_too_far"));
			return;
		}
		if (entity instanceof Player) {
			LOGGER.warn("ApplyNbt 拒绝：目标为玩家 entity={} player={}", entityId,
					sender.m_36316_().getName());
			sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_target_player"));
			return;
		}

		// Only parse errors are caught here; anything else thrown while loading propagates to the
		// logging catch in handle.
		try {
			CompoundTag tag = TagParser.m_129359_(snbt);
			// The parsed tag is loaded over the entity's existing state, and the later steps read
			// the result back to correct health and report differences.
			entity.m_20258_(tag);
			LOGGER.info("ApplyNbt 已执行 entity={} ({}) player={} SNBT长度={}",
					entityId, entity.m_6095_().m_147048_(),
					sender.m_36316_().getName(), snbt.length());

			// 显式修正生命值，必要时调高生命上限
			boolean healthAdjusted = ensureHealthApplied(entity, tag);
			// 强制把实体数据与属性同步给附近客户端
			forceSync(level, entity);
			// 主动触发自定义 NPC 的客户端刷新（若支持）
			refreshCustomNpc(entity);

			sender.m_213846_(Component.m_237110_("msg.zbwrdogs_item.nbt_wand_saved",
					entity.m_5446_().getString()));
			// 校验：逐项对比输入SNBT，报告未能生效的字段
			reportDiff(sender, entity, tag, healthAdjusted);
			// 设置了名字但未设为可见时给出提示
			if (tag.m_128425_("CustomName", 8) && !tag.m_128471_("CustomNameVisible")) {
				sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_name_hint"));
			}
			// 回传刷新后的 SNBT，让界面即时显示真实状态
			String fresh = entity.m_20240_(new CompoundTag()).toString();
			// Serialized state longer than NbtWandEvents.MAX_SNBT_CHARS is cut to that length
			// before being sent back.
			if (fresh.length() > NbtWandEvents.MAX_SNBT_CHARS) {
				fresh = fresh.substring(0, NbtWandEvents.MAX_SNBT_CHARS);
			}
			NbtEditNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sender),
					new OpenNbtEditorPacket(entityId, fresh));
		} catch (CommandSyntaxException ex) {
			LOGGER.warn("ApplyNbt 解析失败 entity={} player={}: {}", entityId,
					sender.m_36316_().getName(), ex.getRawMessage().getString());
			sender.m_213846_(Component.m_237110_(
					"msg.zbwrdogs_item.nbt_wand_parse_error", ex.getRawMessage().getString()));
		}
	}

	/**
	 * 确保输入的生命值真正生效。
	 * 仅当为此调高了生命上限时返回 {@code true}；生命值本已一致时直接返回 {@code false}。
	 */
	private static boolean ensureHealthApplied(Entity entity, CompoundTag input) {
		// A non-living entity, or input without a Health entry, gets no correction and returns
		// false.
		if (!(entity instanceof LivingEntity living) || !input.m_128425_("Health", 99)) {
			return false;
		}
		float wanted = input.m_128457_("Health");
		// 先读取当前真实生命值，若已与输入值一致则无需任何干预
		float actual = living.m_21223_();
		// Values within 0.0001 count as already applied, so float rounding causes no max-health
		// change.
		if (Math.abs(wanted - actual) < 1.0e-4f) {
			return false;
		}
		boolean needsAdjust = false;
		// When the wanted health exceeds the current maximum, the max-health attribute is set to
		// the wanted value before health is written; e.g. wanted 40 with a maximum of 20 sets it
		// to 40 and returns true.
		if (wanted > living.m_21233_()) {
			AttributeInstance maxHealth = living.m_21051_(Attributes.f_22276_);
			if (maxHealth != null) {
				maxHealth.m_22100_(wanted);
				needsAdjust = true;
			}
		}
		living.m_21153_(wanted);
		// 记录修正结果
		LOGGER.info("ApplyNbt Health 修正 entity={} wanted={} maxHealth={} -> now={} adjusted={}",
				entity.m_19879_(), wanted, living.m_21233_(), living.m_21223_(), needsAdjust);
		return needsAdjust;
	}

	/** 比对输入与实际保存的 NBT，向玩家报告未生效的字段 */
	private static void reportDiff(ServerPlayer sender, Entity entity, CompoundTag input,
								   boolean healthAdjusted) {
		// The entity is serialized again after every correction, so the comparison reflects the
		// health and attribute changes made above. A serialization failure skips the report.
		CompoundTag actual;
		try {
			actual = entity.m_20240_(new CompoundTag());
		} catch (Exception e) {
			LOGGER.warn("ApplyNbt 校验序列化失败 entity={}", entity.m_19879_(), e);
			return;
		}
		List<String> mismatched = new ArrayList<>();
		// Only keys present in the input are checked, and keys the entity adds on save are
		// ignored. A key missing after saving and a key whose value differs are reported in
		// different forms.
		for (String key : input.m_128431_()) {
			// 调高过生命上限时 Attributes 必然与输入不同，跳过
			if (healthAdjusted && "Attributes".equals(key)) continue;
			Tag in = input.m_128423_(key);
			Tag out = actual.m_128423_(key);
			if (out == null) {
				mismatched.add(key + "（保存后整个键消失）");
				LOGGER.warn("ApplyNbt 字段丢失 entity={} key={} in={}", entity.m_19879_(), key, abbrev(in));
			} else if (!out.equals(in)) {
				mismatched.add(key + ": " + abbrev(in) + " -> " + abbrev(out));
				LOGGER.warn("ApplyNbt 字段不一致 entity={} key={} 输入={} 实际={}",
						entity.m_19879_(), key, abbrev(in), abbrev(out));
			}
		}
		if (mismatched.isEmpty()) {
			sender.m_213846_(Component.m_237115_("msg.zbwrdogs_item.nbt_wand_all_applied"));
			return;
		}
		// At most six entries are listed, joined by the full-width semicolon; e.g. with 8
		// mismatches the first six are shown, followed by a suffix giving the total of 8.
		int shown = 0;
		StringBuilder sb = new StringBuilder();
		for (String m : mismatched) {
			if (shown >= 6) {
				sb.append(" …等共 ").append(mismatched.size()).append(" 项");
				break;
			}
			if (shown++ > 0) sb.append("；");
			sb.append(m);
		}
		sender.m_213846_(Component.m_237110_(
				"msg.zbwrdogs_item.nbt_wand_partial", mismatched.size(), sb.toString()));
	}

	/**
	 * 截断过长的标签文本，便于日志与提示显示。
	 */
	private static String abbrev(Tag tag) {
		// Null maps to the text "null", and longer text is cut to its first 80 characters plus an
		// ellipsis.
		if (tag == null) return "null";
		String s = tag.toString();
		return s.length() > 80 ? s.substring(0, 80) + "…" : s;
	}

	/** 实体 load 后强制把内部数据/属性同步给附近客户端 */
	private static void forceSync(ServerLevel level, Entity entity) {
		// 1) 标记实体需要同步
		entity.f_19864_ = true;
		// 2) 直接向 64 格内的其他玩家发送元数据与属性
		ClientboundSetEntityDataPacket dataPacket =
				new ClientboundSetEntityDataPacket(entity.m_19879_(), entity.m_20088_().m_252804_());
		// The attribute packet is built only for living entities, and both packets are created
		// once and shared by every recipient.
		ClientboundUpdateAttributesPacket attrPacket = (entity instanceof LivingEntity living)
				? new ClientboundUpdateAttributesPacket(entity.m_19879_(), living.m_21204_().m_22170_())
				: null;
		// Recipients are players in the level within 64 blocks of the entity, other than the
		// entity itself; the sender is included when near.
		for (ServerPlayer player : level.m_6907_()) {
			if (player == entity) continue;
			if (player.m_20270_(entity) > 64.0F) continue;
			player.f_8906_.m_9829_(dataPacket);
			if (attrPacket != null) player.f_8906_.m_9829_(attrPacket);
		}
	}

	/**
	 * 通过反射调用实体的 updateClient 方法（若存在），刷新自定义 NPC 的客户端显示。
	 */
	private static void refreshCustomNpc(Entity entity) {
		try {
			// getMethod finds only public methods, including inherited ones. A missing method is
			// expected for ordinary entities and ignored, while other reflective failures,
			// including an exception thrown inside the method, are logged.
			Method m = entity.getClass().getMethod("updateClient");
			m.invoke(entity);
			LOGGER.info("ApplyNbt 已触发 CNPC updateClient entity={}", entity.m_19879_());
		} catch (NoSuchMethodException ignored) {
			// 非自定义 NPC 实体
		} catch (ReflectiveOperationException e) {
			LOGGER.warn("CNPC updateClient 调用失败 entity={}", entity.m_19879_(), e);
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		// Drops the leaving player's partial buffer without waiting for the timeout sweep.
		PENDING.remove(event.getEntity().m_20148_());
	}
}

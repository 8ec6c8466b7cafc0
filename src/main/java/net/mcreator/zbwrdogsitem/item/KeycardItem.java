/*
 * Keycard item that keeps a password string in the stack's tag under PASSWORD_TAG and tracks wear.
 * Right-click acts only for a ServerPlayer: if m_7500_ holds, it sends an OpenCardEditScreenPacket
 * with the current password over PasswordDoorNetwork, otherwise it shows a translated message to
 * that player. consumeDurability is a static helper for other code and reports whether the stack
 * ended up m_41619_. The tooltip shows the password or an empty-card line, plus remaining and
 * maximum wear when m_41763_ holds.
 */
package net.mcreator.zbwrdogsitem.item;

import java.util.List;

import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.mcreator.zbwrdogsitem.network.packet.OpenCardEditScreenPacket;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * 门密码卡：在 NBT 中保存密码，带耐久。
 *   • 创造模式玩家右键时打开密码编辑界面。
 */
public class KeycardItem extends Item {

	/** ItemStack NBT 中保存密码的键名 */
	public static final String PASSWORD_TAG = "password";
	/**
	 * Both defaultProperties and the constructor pass this to m_41503_.
	 */
	public static final int DEFAULT_MAX_DURABILITY = 10;

	public KeycardItem() {
		this(defaultProperties());
	}

	public KeycardItem(Item.Properties properties) {
		// Applied after the caller's settings, so it replaces any value the given properties
		// already carry.
		super(properties.m_41503_(DEFAULT_MAX_DURABILITY));
	}

	public static Item.Properties defaultProperties() {
		return new Item.Properties().m_41487_(1).m_41503_(DEFAULT_MAX_DURABILITY);
	}

	// ---------------------------------------------------------------------
	// 数据读写
	// ---------------------------------------------------------------------
	public static String getPassword(ItemStack stack) {
		// A null or m_41619_ stack reads as the empty string, which the tooltip treats as no
		// password set.
		if (stack == null || stack.m_41619_()) return "";
		return stack.m_41784_().m_128461_(PASSWORD_TAG);
	}

	public static void setPassword(ItemStack stack, String password) {
		// Null or m_41619_ stacks are skipped silently, so nothing is written to them.
		if (stack == null || stack.m_41619_()) return;
		stack.m_41784_().m_128359_(PASSWORD_TAG, password);
	}

	/**
	 * 消耗 1 点耐久。创造模式玩家或不可损坏物品不扣耐久。
	 * @return 该卡是否因此被完全磨损。
	 */
	public static boolean consumeDurability(ItemStack stack, Player player, InteractionHand hand) {
		// Returns false with no change when the stack is m_41619_ or m_41763_ is false.
		if (stack.m_41619_() || !stack.m_41763_()) return false;
		// A player with f_35937_ set leaves the stack untouched; a null player skips this check
		// and the card still wears.
		if (player != null && player.m_150110_().f_35937_) return false; // 创造不扣
		stack.m_41622_(1, player, living -> living.m_21190_(hand));
		// Checked after m_41622_, so true means the stack is m_41619_ once this call has run.
		return stack.m_41619_();
	}

	// ---------------------------------------------------------------------
	// 交互
	// ---------------------------------------------------------------------
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Only a ServerPlayer enters here, so the packet or message goes out once from the server
		// and the client side does nothing more.
		if (player instanceof ServerPlayer sp) {
			if (player.m_7500_()) {
				PasswordDoorNetwork.sendToPlayer(sp, new OpenCardEditScreenPacket(getPassword(stack)));
			} else {
				sp.m_240418_(Component.m_237115_("msg.zbwrdogs_item.card_creative_only"), true);
			}
		}
		// m_5776_ picks the result per side; the held stack is returned as it is.
		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, level, tooltip, flag);
		String pw = getPassword(stack);
		if (pw.isEmpty()) {
			tooltip.add(Component.m_237115_("tooltip.zbwrdogs_item.card_empty"));
		} else {
			tooltip.add(Component.m_237110_("tooltip.zbwrdogs_item.card_password", pw));
		}
		if (stack.m_41763_()) {
			// Remaining is max minus damage: with max 10 and damage 3 the line shows 7 of 10.
			tooltip.add(Component.m_237110_("tooltip.zbwrdogs_item.card_durability",
					stack.m_41776_() - stack.m_41773_(), stack.m_41776_()));
		}
	}
}

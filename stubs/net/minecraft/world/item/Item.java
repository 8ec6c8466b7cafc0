// Stand-in for Minecraft's Item: durability, use and tooltip (the stand-in has no inventory to stack in).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Item that keeps only maxDamage from its properties. In this stub m_41487_ ignores its size
 * argument, whereas Minecraft's Properties stores it.
 */
public class Item implements ItemLike {
	/** host: the item of each block */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	/** host */
	public final int maxDamage;

	public Item(Item.Properties properties) {
		this.maxDamage = properties.maxDamage;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public boolean m_6832_(ItemStack tool, ItemStack repair) {
		return false;
	}

	public static class Properties {
		int maxDamage;

		public Properties m_41487_(int size) {
			return this;
		}

		public Properties m_41503_(int durability) {
			maxDamage = durability;
			return this;
		}
	}
}

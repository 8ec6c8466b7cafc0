/*
 * Checks the mod's plain content. The nine jianguo tools and armour pieces must have the expected
 * durability and be repairable only with jianguo. Using the hand-drawn map must open its menu and
 * screen. The listed items and blocks must have translated names, and the ore and block items must
 * be the very items their blocks return.
 */
package net.mcreator.zbwrdogsitem;

import static net.mcreator.zbwrdogsitem.Host.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.zbwrdogsitem.client.gui.ShouhuiditujiemianScreen;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModBlocks;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.mcreator.zbwrdogsitem.world.inventory.ShouhuiditujiemianMenu;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class JianguoContentTest {
	@Test
	void toolsAndArmorWearAndRepairWithJianguo() throws Exception {
		join(false, 0);
		ItemStack jianguo = new ItemStack(ZbwrdogsItemModItems.JIANGUO.get());
		ItemStack other = new ItemStack(ZbwrdogsItemModItems.KEYCARD.get());
		// Expected maximum damage per item: the tools share 250 and the armour differs by slot.
		// Map.of has no fixed order, so the item id is passed as the failure message to show which
		// entry broke.
		Map<RegistryObject<Item>, Integer> durability = Map.of(ZbwrdogsItemModItems.JIANGUO_PICKAXE, 250, ZbwrdogsItemModItems.JIANGUO_AXE, 250,
				ZbwrdogsItemModItems.JIANGUO_SWORD, 250, ZbwrdogsItemModItems.JIANGUO_SHOVEL, 250, ZbwrdogsItemModItems.JIANGUO_HOE, 250,
				ZbwrdogsItemModItems.JIANGUO_ARMOR_HELMET, 165, ZbwrdogsItemModItems.JIANGUO_ARMOR_CHESTPLATE, 240,
				ZbwrdogsItemModItems.JIANGUO_ARMOR_LEGGINGS, 225, ZbwrdogsItemModItems.JIANGUO_ARMOR_BOOTS, 195);
		durability.forEach((item, uses) -> {
			ItemStack stack = new ItemStack(item.get());
			assertEquals(uses, stack.m_41776_(), item.getId().toString());
			// m_6832_ is asked whether the stack can be repaired with another stack. Jianguo must
			// pass, and the keycard, standing for any other item, must fail.
			assertTrue(item.get().m_6832_(stack, jianguo));
			assertFalse(item.get().m_6832_(stack, other));
		});
	}

	@Test
	void handDrawnMapOpensItsScreen() throws Exception {
		join(false, 0);
		ItemStack map = new ItemStack(ZbwrdogsItemModItems.SHOUHUIDITU.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, map);
		// Calls the item's use method directly with the map already held. The test then expects a
		// menu on the player and the matching screen on the client.
		map.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertInstanceOf(ShouhuiditujiemianMenu.class, player.containerMenu);
		assertInstanceOf(ShouhuiditujiemianScreen.class, screen());
		// Only checks that the literal text Shouhuiditujiemian is among the drawn strings.
		assertTrue(drawn().contains("Shouhuiditujiemian"));
	}

	@Test
	void plainContentHasNamesAndBlockItems() throws Exception {
		join(false, 0);
		// lang gives back the key unchanged when no translation exists, so each key must come out
		// different from itself.
		for (String id : List.of("item.zbwrdogs_item.jianguo", "block.zbwrdogs_item.jianguo_ore", "block.zbwrdogs_item.jianguo_block",
				"item.zbwrdogs_item.shouchi_leida", "item.zbwrdogs_item.xuancai_jianxiaoguo", "item.zbwrdogs_item.shichaohongjiu"))
			assertNotEquals(id, lang(id));
		// assertSame requires the registered item to be the same object that the block returns
		// from m_5456_, not just an equal one.
		assertSame(ZbwrdogsItemModItems.JIANGUO_ORE.get(), ZbwrdogsItemModBlocks.JIANGUO_ORE.get().m_5456_());
		assertSame(ZbwrdogsItemModItems.JIANGUO_BLOCK.get(), ZbwrdogsItemModBlocks.JIANGUO_BLOCK.get().m_5456_());
	}
}

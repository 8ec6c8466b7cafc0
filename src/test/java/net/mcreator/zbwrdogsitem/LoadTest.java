/*
 * Loads the mod once and compares what it registered against fixed lists: the ids in each
 * registry, the creative tab's contents in order, the network channels with their message counts,
 * and the screen bound to the map's menu.
 */
package net.mcreator.zbwrdogsitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModMenus;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.RegisterEvent;

class LoadTest {
	/**
	 * Item ids in registration order. The registry check and the tab check both append
	 * nbt_edit_wand after them, and both compare joined strings, so the order matters.
	 */
	private static final String ITEMS = "jianguo jianguo_ore jianguo_block jianguo_pickaxe jianguo_axe jianguo_sword jianguo_shovel jianguo_hoe "
			+ "jianguo_armor_helmet jianguo_armor_chestplate jianguo_armor_leggings jianguo_armor_boots shouhuiditu shouchi_leida "
			+ "xuancai_jianxiaoguo shichaohongjiu keycard mimamen shuakamen";

	@Test
	void forgeLoadsEverything() throws Exception {
		assertEquals("zbwrdogs_item", Launcher.load());
		// Maps each registry's name to its entry paths, joined by spaces in the order of its key
		// set.
		Map<String, String> ids = RegisterEvent.REGISTRIES.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().location().toString(),
				e -> e.getValue().keySet().stream().map(id -> id.m_135815_()).collect(Collectors.joining(" "))));
		assertEquals(Map.of("minecraft:block", "jianguo_ore jianguo_block mimamen shuakamen",
				"minecraft:item", ITEMS + " nbt_edit_wand",
				"minecraft:block_entity_type", "door_code",
				"minecraft:menu", "shouhuiditujiemian",
				"minecraft:creative_mode_tab", "zbwrdogsitem"), ids);
		assertEquals(ITEMS + " nbt_edit_wand", ZbwrdogsItemModTabs.ZBWRDOGSITEM.get().contents.stream()
				.map(item -> Launcher.idOf(item).m_135815_()).collect(Collectors.joining(" ")));
		// Each channel with the number of message types it registered: five for door passwords and
		// two for the NBT editor, in that order.
		assertEquals(List.of("zbwrdogs_item:passworddoors=5", "zbwrdogs_item:nbt_editor=2"),
				NetworkRegistry.CHANNELS.stream().map(c -> c.name + "=" + c.messages.size()).toList());
		assertTrue(MenuScreens.SCREENS.containsKey(ZbwrdogsItemModMenus.SHOUHUIDITUJIEMIAN.get()));
	}
}

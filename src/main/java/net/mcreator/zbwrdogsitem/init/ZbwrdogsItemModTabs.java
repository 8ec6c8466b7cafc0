/*
 * Registers one creative tab. Its builder gets a translatable component keyed
 * item_group.zbwrdogs_item.zbwrdogsitem, a supplier of a jianguo ItemStack and a lambda that adds
 * every item from ZbwrdogsItemModItems to tabData. The supplier and the lambda both run later, so
 * their get() calls happen after the item and block registers are filled.
 */
package net.mcreator.zbwrdogsitem.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ZbwrdogsItemModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "zbwrdogs_item");
	/**
	 * The zbwrdogs_item namespace and the zbwrdogsitem name form the id that NbtWandItems checks
	 * before adding its wand to this tab.
	 */
	public static final RegistryObject<CreativeModeTab> ZBWRDOGSITEM = REGISTRY.register("zbwrdogsitem",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.zbwrdogs_item.zbwrdogsitem")).m_257737_(() -> new ItemStack(ZbwrdogsItemModItems.JIANGUO.get())).m_257501_((parameters, tabData) -> {
				// The calls run in this order, and the tab lists the items in the same order.
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO.get());
				// Block-backed entries, here and at the end, are reached through the block's
				// m_5456_ instead of the item fields.
				tabData.m_246326_(ZbwrdogsItemModBlocks.JIANGUO_ORE.get().m_5456_());
				tabData.m_246326_(ZbwrdogsItemModBlocks.JIANGUO_BLOCK.get().m_5456_());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_PICKAXE.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_AXE.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_SWORD.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_SHOVEL.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_HOE.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_ARMOR_HELMET.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_ARMOR_LEGGINGS.get());
				tabData.m_246326_(ZbwrdogsItemModItems.JIANGUO_ARMOR_BOOTS.get());
				tabData.m_246326_(ZbwrdogsItemModItems.SHOUHUIDITU.get());
				tabData.m_246326_(ZbwrdogsItemModItems.SHOUCHI_LEIDA.get());
				tabData.m_246326_(ZbwrdogsItemModItems.XUANCAI_JIANXIAOGUO.get());
				tabData.m_246326_(ZbwrdogsItemModItems.SHICHAOHONGJIU.get());
				tabData.m_246326_(ZbwrdogsItemModItems.KEYCARD.get());
				tabData.m_246326_(ZbwrdogsItemModBlocks.MIMAMEN.get().m_5456_());
				tabData.m_246326_(ZbwrdogsItemModBlocks.SHUAKAMEN.get().m_5456_());
			}).withSearchBar().m_257652_());
}

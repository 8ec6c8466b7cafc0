/*
 * Collects all of the mod's items in this class into one deferred register. Plain items are built
 * by their own constructors. Block items are made by helpers that take a block entry, name the
 * item from that block's id and wrap the block only once the block registry is filled.
 * ZbwrdogsItemModTabs reads these fields to fill the creative tab.
 */
package net.mcreator.zbwrdogsitem.init;

import net.mcreator.zbwrdogsitem.item.JianguoArmorItem;
import net.mcreator.zbwrdogsitem.item.JianguoAxeItem;
import net.mcreator.zbwrdogsitem.item.JianguoHoeItem;
import net.mcreator.zbwrdogsitem.item.JianguoItem;
import net.mcreator.zbwrdogsitem.item.JianguoPickaxeItem;
import net.mcreator.zbwrdogsitem.item.JianguoShovelItem;
import net.mcreator.zbwrdogsitem.item.JianguoSwordItem;
import net.mcreator.zbwrdogsitem.item.KeycardItem;
import net.mcreator.zbwrdogsitem.item.ShichaohongjiuItem;
import net.mcreator.zbwrdogsitem.item.ShouchiLeidaItem;
import net.mcreator.zbwrdogsitem.item.ShouhuidituItem;
import net.mcreator.zbwrdogsitem.item.XuancaiJianxiaoguoItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZbwrdogsItemModItems {
	/**
	 * Every item in this class, block items included, goes into this one register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "zbwrdogs_item");
	public static final RegistryObject<Item> JIANGUO = REGISTRY.register("jianguo", JianguoItem::new);
	/**
	 * Block item entries take their name from the block entry's id, so this item shares the
	 * jianguo_ore name.
	 */
	public static final RegistryObject<Item> JIANGUO_ORE = block(ZbwrdogsItemModBlocks.JIANGUO_ORE);
	public static final RegistryObject<Item> JIANGUO_BLOCK = block(ZbwrdogsItemModBlocks.JIANGUO_BLOCK);
	public static final RegistryObject<Item> JIANGUO_PICKAXE = REGISTRY.register("jianguo_pickaxe", JianguoPickaxeItem::new);
	public static final RegistryObject<Item> JIANGUO_AXE = REGISTRY.register("jianguo_axe", JianguoAxeItem::new);
	public static final RegistryObject<Item> JIANGUO_SWORD = REGISTRY.register("jianguo_sword", JianguoSwordItem::new);
	public static final RegistryObject<Item> JIANGUO_SHOVEL = REGISTRY.register("jianguo_shovel", JianguoShovelItem::new);
	public static final RegistryObject<Item> JIANGUO_HOE = REGISTRY.register("jianguo_hoe", JianguoHoeItem::new);
	public static final RegistryObject<Item> JIANGUO_ARMOR_HELMET = REGISTRY.register("jianguo_armor_helmet", JianguoArmorItem.Helmet::new);
	public static final RegistryObject<Item> JIANGUO_ARMOR_CHESTPLATE = REGISTRY.register("jianguo_armor_chestplate", JianguoArmorItem.Chestplate::new);
	public static final RegistryObject<Item> JIANGUO_ARMOR_LEGGINGS = REGISTRY.register("jianguo_armor_leggings", JianguoArmorItem.Leggings::new);
	public static final RegistryObject<Item> JIANGUO_ARMOR_BOOTS = REGISTRY.register("jianguo_armor_boots", JianguoArmorItem.Boots::new);
	public static final RegistryObject<Item> SHOUHUIDITU = REGISTRY.register("shouhuiditu", ShouhuidituItem::new);
	public static final RegistryObject<Item> SHOUCHI_LEIDA = REGISTRY.register("shouchi_leida", ShouchiLeidaItem::new);
	public static final RegistryObject<Item> XUANCAI_JIANXIAOGUO = REGISTRY.register("xuancai_jianxiaoguo", XuancaiJianxiaoguoItem::new);
	public static final RegistryObject<Item> SHICHAOHONGJIU = REGISTRY.register("shichaohongjiu", ShichaohongjiuItem::new);
	public static final RegistryObject<Item> KEYCARD = REGISTRY.register("keycard", KeycardItem::new);
	/**
	 * These two blocks get a DoubleHighBlockItem, which also places the block into the space
	 * above, rather than a plain BlockItem.
	 */
	public static final RegistryObject<Item> MIMAMEN = doubleBlock(ZbwrdogsItemModBlocks.MIMAMEN);
	public static final RegistryObject<Item> SHUAKAMEN = doubleBlock(ZbwrdogsItemModBlocks.SHUAKAMEN);

	/**
	 * Each call makes a fresh default Item.Properties, so no two block items share one properties
	 * object.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// block.get() stays inside the supplier because the block exists only after block
		// registration, and reading a RegistryObject while these fields initialize would throw.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}

	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return doubleBlock(block, new Item.Properties());
	}

	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block, Item.Properties properties) {
		// Works like block above but builds a DoubleHighBlockItem, and the captured properties
		// object is used only when the supplier runs.
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), properties));
	}
}

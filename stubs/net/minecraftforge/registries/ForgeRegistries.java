// Stand-in for Forge's ForgeRegistries: the registries the mod fills.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	/**
	 * Unlike Forge's, these registries hold no entries; each only returns its key.
	 */
	public static final IForgeRegistry<Block> BLOCKS = () -> Keys.BLOCKS;
	public static final IForgeRegistry<Item> ITEMS = () -> Keys.ITEMS;
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = () -> Keys.BLOCK_ENTITY_TYPES;
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = () -> Keys.MENU_TYPES;

	public static class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = ResourceKey.registry("block");
		public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.registry("item");
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = ResourceKey.registry("block_entity_type");
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = ResourceKey.registry("menu");
	}
}

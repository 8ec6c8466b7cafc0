/*
 * Creates the mod's block register in the zbwrdogs_item namespace with four entries, whose
 * constructors run only when Forge fires block registration for this register.
 */
package net.mcreator.zbwrdogsitem.init;

import net.mcreator.zbwrdogsitem.block.JianguoBlockBlock;
import net.mcreator.zbwrdogsitem.block.JianguoOreBlock;
import net.mcreator.zbwrdogsitem.block.MimamenBlock;
import net.mcreator.zbwrdogsitem.block.ShuakamenBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZbwrdogsItemModBlocks {
	/**
	 * ZbwrdogsItemModItems names each block item from these entries' ids, so renaming an entry
	 * here renames its item as well.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "zbwrdogs_item");
	public static final RegistryObject<Block> JIANGUO_ORE = REGISTRY.register("jianguo_ore", JianguoOreBlock::new);
	public static final RegistryObject<Block> JIANGUO_BLOCK = REGISTRY.register("jianguo_block", JianguoBlockBlock::new);
	public static final RegistryObject<Block> MIMAMEN = REGISTRY.register("mimamen", MimamenBlock::new);
	public static final RegistryObject<Block> SHUAKAMEN = REGISTRY.register("shuakamen", ShuakamenBlock::new);
}

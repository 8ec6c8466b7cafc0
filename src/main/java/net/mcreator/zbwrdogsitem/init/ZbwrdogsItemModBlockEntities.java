/*
 * Registers one block entity type, door_code, under the zbwrdogs_item namespace, backed by
 * DoorCodeBlockEntity.
 */
package net.mcreator.zbwrdogsitem.init;

import net.mcreator.zbwrdogsitem.block.entity.DoorCodeBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZbwrdogsItemModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "zbwrdogs_item");
	/**
	 * The supplier runs at registration time, so MIMAMEN and SHUAKAMEN must already be registered
	 * when it is called.
	 */
	public static final RegistryObject<BlockEntityType<DoorCodeBlockEntity>> DOOR_CODE = REGISTRY.register("door_code",
			() -> BlockEntityType.Builder.m_155273_(DoorCodeBlockEntity::new, ZbwrdogsItemModBlocks.MIMAMEN.get(), ZbwrdogsItemModBlocks.SHUAKAMEN.get()).m_58966_(null));
}

/*
 * Entry point for the "zbwrdogs_item" mod. When the loader builds this class, it attaches the
 * REGISTRY of the block, block-entity, item, creative-tab and menu holders to the mod event bus,
 * then calls PasswordDoorNetwork.register().
 */
package net.mcreator.zbwrdogsitem;

import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModBlockEntities;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModBlocks;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModItems;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModMenus;
import net.mcreator.zbwrdogsitem.init.ZbwrdogsItemModTabs;
import net.mcreator.zbwrdogsitem.network.PasswordDoorNetwork;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("zbwrdogs_item")
public class ZbwrdogsItemMod {
	public ZbwrdogsItemMod() {
		// The registers must be attached here, during construction, because the registry events
		// they wait for fire after mods are constructed.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZbwrdogsItemModBlocks.REGISTRY.register(bus);
		ZbwrdogsItemModBlockEntities.REGISTRY.register(bus);
		ZbwrdogsItemModItems.REGISTRY.register(bus);
		ZbwrdogsItemModTabs.REGISTRY.register(bus);
		ZbwrdogsItemModMenus.REGISTRY.register(bus);
		PasswordDoorNetwork.register();
	}
}

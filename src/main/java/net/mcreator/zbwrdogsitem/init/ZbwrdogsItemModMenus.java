/*
 * Menu-type register for the "zbwrdogs_item" namespace with a single entry. ZbwrdogsItemMod
 * attaches it to the event bus, and ShouhuiditujiemianMenu fetches the entry in its constructor.
 */
package net.mcreator.zbwrdogsitem.init;

import net.mcreator.zbwrdogsitem.world.inventory.ShouhuiditujiemianMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZbwrdogsItemModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "zbwrdogs_item");
	/**
	 * The factory receives an id, an inventory and a buffer, which matches the menu constructor;
	 * the entry exists only once the register has fired.
	 */
	public static final RegistryObject<MenuType<ShouhuiditujiemianMenu>> SHOUHUIDITUJIEMIAN = REGISTRY.register("shouhuiditujiemian", () -> IForgeMenuType.create(ShouhuiditujiemianMenu::new));
}

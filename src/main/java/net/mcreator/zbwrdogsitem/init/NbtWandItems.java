/*
 * Registers one wand item straight through Forge's RegisterEvent instead of a DeferredRegister,
 * adds it to the mod's own creative tab, and queues NbtEditNetwork setup. NBT_EDIT_WAND is only
 * assigned inside the registration supplier, so the tab handler skips the wand while that field is
 * still null.
 */
package net.mcreator.zbwrdogsitem.init;

import net.mcreator.zbwrdogsitem.item.NbtEditWandItem;
import net.mcreator.zbwrdogsitem.network.NbtEditNetwork;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "zbwrdogs_item", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NbtWandItems {
	public static final ResourceLocation NBT_EDIT_WAND_ID = new ResourceLocation("zbwrdogs_item", "nbt_edit_wand");
	public static Item NBT_EDIT_WAND;

	@SubscribeEvent
	public static void onRegister(RegisterEvent event) {
		// RegisterEvent fires once per registry, and this check limits the work to the item
		// registry's pass.
		if (event.getRegistryKey().equals(ForgeRegistries.Keys.ITEMS)) {
			event.register(ForgeRegistries.Keys.ITEMS, NBT_EDIT_WAND_ID, () -> {
				NBT_EDIT_WAND = new NbtEditWandItem(new Item.Properties().m_41487_(1));
				return NBT_EDIT_WAND;
			});
		}
	}

	@SubscribeEvent
	public static void onTabBuild(BuildCreativeModeTabContentsEvent event) {
		// The id compared here is the one ZbwrdogsItemModTabs builds from its namespace and tab
		// name.
		if (event.getTabKey().m_135782_().equals(new ResourceLocation("zbwrdogs_item", "zbwrdogsitem")) && NBT_EDIT_WAND != null)
			event.m_246326_(() -> NBT_EDIT_WAND);
	}

	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		// enqueueWork runs the network registration on the main thread instead of on the parallel
		// setup worker.
		event.enqueueWork(NbtEditNetwork::register);
	}
}

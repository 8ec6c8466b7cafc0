/*
 * On client setup, binds the SHOUHUIDITUJIEMIAN menu type to the ShouhuiditujiemianScreen
 * constructor, so opening that menu shows that screen.
 */
package net.mcreator.zbwrdogsitem.init;

import net.mcreator.zbwrdogsitem.client.gui.ShouhuiditujiemianScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZbwrdogsItemModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread rather than the parallel setup thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ZbwrdogsItemModMenus.SHOUHUIDITUJIEMIAN.get(), ShouhuiditujiemianScreen::new);
		});
	}

	public interface ScreenAccessor {
		/**
		 * Callback signature for pushing one element's type, name and state into a screen.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}

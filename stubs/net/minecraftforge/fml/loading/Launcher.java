// Stand-in for Forge's mod loader: finds the mod beside META-INF/mods.toml, constructs it and fires its events.
package net.minecraftforge.fml.loading;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static String modId;

	/** Loads the mod once, as Forge does at start; answers its id. */
	public static synchronized String load() throws Exception {
		if (modId != null) return modId;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ClassLoader loader = Launcher.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				modId = type.getAnnotation(Mod.class).value();
				type.getConstructor().newInstance();
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Every annotated class is registered whatever sides it names, while Forge skips
			// subscribers whose sides exclude the running one.
			if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only these five registries get a RegisterEvent, whereas Forge fires one for each
		// registry.
		for (ResourceKey<?> key : List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, ForgeRegistries.Keys.MENU_TYPES, Registries.f_279569_))
			modBus.post(new RegisterEvent((ResourceKey) key));
		modBus.post(new FMLCommonSetupEvent());
		// Client setup is always posted here, while Forge posts it only on a physical client.
		modBus.post(new FMLClientSetupEvent());
		for (Map.Entry<ResourceLocation, Object> tab : tabs().entrySet()) {
			((CreativeModeTab) tab.getValue()).buildContents();
			modBus.post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>(Registries.f_279569_.location(), tab.getKey()), (CreativeModeTab) tab.getValue()));
		}
		return modId;
	}

	private static Map<ResourceLocation, Object> tabs() {
		return RegisterEvent.REGISTRIES.getOrDefault(Registries.f_279569_, Map.of());
	}

	/** host: the id an object was registered under */
	public static ResourceLocation idOf(Object value) {
		for (Map<ResourceLocation, Object> entries : RegisterEvent.REGISTRIES.values())
			for (Map.Entry<ResourceLocation, Object> entry : entries.entrySet())
				if (entry.getValue() == value) return entry.getKey();
		return null;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("mod: " + load());
		RegisterEvent.REGISTRIES.forEach((key, entries) -> System.out.println(key.location() + ": " + entries.keySet()));
		tabs().forEach((id, tab) -> System.out.println("tab " + id + " \"" + ((CreativeModeTab) tab).title.getString() + "\": "
				+ ((CreativeModeTab) tab).contents.stream().map(Launcher::idOf).toList()));
		NetworkRegistry.CHANNELS.forEach(c -> System.out.println("channel " + c.name + ": " + c.messages.size() + " messages"));
		MenuScreens.SCREENS.keySet().forEach(type -> System.out.println("menu screen: " + idOf(type)));
	}
}

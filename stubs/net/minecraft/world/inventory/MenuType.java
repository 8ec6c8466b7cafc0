// Stand-in for Minecraft's MenuType: makes the client's menu from the server's extra data.
package net.minecraft.world.inventory;

import net.minecraftforge.network.IContainerFactory;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
}

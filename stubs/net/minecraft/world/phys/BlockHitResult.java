// Stand-in for Minecraft's BlockHitResult: where a player aims (the stand-in's blocks don't read it).
package net.minecraft.world.phys;

public class BlockHitResult {
}

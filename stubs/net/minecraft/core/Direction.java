// Stand-in for Minecraft's Direction: the two the mod uses, with their step.
package net.minecraft.core;

public enum Direction {
	DOWN(-1), UP(1);

	final int stepY;

	Direction(int stepY) {
		this.stepY = stepY;
	}
}

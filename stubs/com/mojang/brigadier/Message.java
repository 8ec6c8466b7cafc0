// Stand-in for Brigadier's Message (host of Minecraft's commands): a text.
package com.mojang.brigadier;

public interface Message {
	String getString();
}

// Stand-in for Minecraft's SynchedEntityData: the stand-in's entities sync nothing through it.
package net.minecraft.network.syncher;

import java.util.List;

public class SynchedEntityData {
	public List<DataValue<?>> m_252804_() {
		return List.of();
	}

	public record DataValue<T>(int id, T value) {
	}
}

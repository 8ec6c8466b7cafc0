// Stand-in for Minecraft's ClientboundUpdateAttributesPacket.
package net.minecraft.network.protocol.game;

import java.util.Collection;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

/**
 * Keeps the live instances; Minecraft stores copied snapshots of them.
 */
public record ClientboundUpdateAttributesPacket(int entityId, Collection<AttributeInstance> attributes) implements Packet<Object> {
}

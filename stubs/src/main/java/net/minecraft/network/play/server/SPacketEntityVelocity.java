// Stand-in for Minecraft's SPacketEntityVelocity: the entity's motion when it was made.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class SPacketEntityVelocity implements Packet<Object> {
    public final int entityId;
    public final double motionX, motionY, motionZ;
    /**
     * Keeps raw doubles; the game clamps each to ±3.9 and packs it into a short.
     */
    public SPacketEntityVelocity(Entity e) { entityId = e.func_145782_y(); motionX = e.field_70159_w; motionY = e.field_70181_x; motionZ = e.field_70179_y; }
}

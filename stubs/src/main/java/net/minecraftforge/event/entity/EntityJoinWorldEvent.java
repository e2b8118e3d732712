// Stand-in for Forge's EntityJoinWorldEvent: posted when an entity is added to a world (cancel = not added).
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent {
    private final World world;

    public EntityJoinWorldEvent(Entity entity, World world) { super(entity); this.world = world; }
    public World getWorld() { return world; }
}

// Stand-in for Forge's EntityEntryBuilder: collects an entity's class, id, name and egg and builds its EntityEntry
// (the tracker settings are for the network, which the stand-in does not have).
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> entity;
    private ResourceLocation id;
    private int network = -1;
    private String name;
    private int[] egg;

    private EntityEntryBuilder() { }

    public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<>(); }

    public EntityEntryBuilder<E> entity(Class<? extends E> entity) { this.entity = entity; return this; }
    public EntityEntryBuilder<E> id(ResourceLocation id, int network) { this.id = id; this.network = network; return this; }
    public EntityEntryBuilder<E> name(String name) { this.name = name; return this; }
    /**
     * Forge stores the tracking range, update frequency and velocity flag for entity tracking, but
     * this stub ignores all three arguments.
     */
    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { return this; }
    public EntityEntryBuilder<E> egg(int primary, int secondary) { this.egg = new int[]{primary, secondary}; return this; }

    public EntityEntry build() {
        if (entity == null) throw new IllegalStateException("entity class not provided");
        if (id == null) throw new IllegalStateException("id not provided");
        if (name == null) throw new IllegalStateException("name not provided");
        EntityEntry entry = new EntityEntry(entity, name);
        entry.setRegistryName(id);
        entry.networkId = network;
        entry.egg = egg;
        return entry;
    }
}

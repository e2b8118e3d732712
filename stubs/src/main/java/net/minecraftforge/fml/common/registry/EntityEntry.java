// Stand-in for Forge's EntityEntry: an entity class with its network id and egg colours;
// newInstance builds the entity through its (World) constructor.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.InvocationTargetException;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    /** The network id and the {primary, secondary} egg colours (null: no spawn egg) it was built with. */
    int networkId = -1;
    int[] egg;

    /**
     * The name is not kept, unlike Forge's entry, which returns it from getName.
     */
    public EntityEntry(Class<? extends Entity> cls, String name) { this.cls = cls; }
    public Class<? extends Entity> getEntityClass() { return cls; }

    public Entity newInstance(World world) {
        try {
            return cls.getConstructor(World.class).newInstance(world);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Invalid entity class " + cls.getName() + ": no public (World) constructor", e);
        }
    }
}

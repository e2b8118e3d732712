// Stand-in for Minecraft's EntityDataManager: values per parameter, no network.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) { }
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> cls, DataSerializer<T> serializer) {
        return new DataParameter<>(nextId++, serializer);
    }
    public <T> void func_187214_a(DataParameter<T> key, T value) { values.put(key.func_187155_a(), value); }
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { return (T) values.get(key.func_187155_a()); }
    /**
     * Only stores the value: no dirty mark and no change callback to the entity, unlike the game's
     * setter.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) { values.put(key.func_187155_a(), value); }
}

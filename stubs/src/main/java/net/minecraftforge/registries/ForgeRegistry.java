// Stand-in for Forge's registry implementation: keeps entries by name in registration order and
// refuses a second entry under the same name or the same object twice, as Forge does.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryModifiable<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(Class<V> type) { this.type = type; }

    @Override public Class<V> getRegistrySuperType() { return type; }
    /**
     * Entries are accepted at any time here; Forge's registry throws once it is locked after
     * loading.
     */
    @Override public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        if (keys.containsKey(value)) throw new IllegalArgumentException("The object " + value + " has been registered twice for the same name " + key + ".");
        if (entries.containsKey(key)) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + entries.get(key) + " and " + value + ".");
        entries.put(key, value);
        keys.put(value, key);
    }
    @SafeVarargs @Override public final void registerAll(V... values) { for (V v : values) register(v); }
    @Override public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    @Override public boolean containsValue(V value) { return keys.containsKey(value); }
    /**
     * A missing name gives null here, whereas Forge returns the registry's default value, such as
     * air for blocks and items, where one is set.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    @Override public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }
    @Override public Iterator<V> iterator() { return getValuesCollection().iterator(); }
    @Override public V remove(ResourceLocation key) { V v = entries.remove(key); if (v != null) keys.remove(v); return v; }
}

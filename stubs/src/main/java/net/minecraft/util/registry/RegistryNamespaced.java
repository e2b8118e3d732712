// Stand-in for Minecraft's RegistryNamespaced: objects by name.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> map = new LinkedHashMap<>();

    public V func_82594_a(K key) { return map.get(key); }
    /**
     * Null keys and values are accepted here, unlike Minecraft, which rejects them.
     */
    public void func_82595_a(K key, V value) { map.put(key, value); }
    @Override public Iterator<V> iterator() { return map.values().iterator(); }
}

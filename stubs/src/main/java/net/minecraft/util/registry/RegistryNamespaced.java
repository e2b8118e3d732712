// Stand-in for Minecraft's RegistryNamespaced: objects by name.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> map = new LinkedHashMap<>();

    public V func_82594_a(K key) { return map.get(key); }
    public void func_82595_a(K key, V value) { map.put(key, value); }
    public boolean func_148741_d(K key) { return map.containsKey(key); }
    public K func_177774_c(V value) { for (Map.Entry<K, V> e : map.entrySet()) if (e.getValue() == value) return e.getKey(); return null; }
    public Set<K> func_148742_b() { return map.keySet(); }
    @Override public Iterator<V> iterator() { return map.values().iterator(); }
}

// Stand-in for Minecraft's BlockStateContainer: every combination of a block's property values, each
// a state that knows its neighbours by one property change.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final ImmutableMap<String, IProperty<?>> field_177624_d;
    private final ImmutableList<IBlockState> field_177625_e;

    /**
     * Properties keep the order they are given in, and no names or value counts are checked.
     * Minecraft sorts properties by name and throws on an invalid name or on a property with fewer
     * than two values, so func_177619_a can list states in another order.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        Map<String, IProperty<?>> props = new LinkedHashMap<>();
        for (IProperty<?> p : properties) props.put(p.func_177701_a(), p);
        this.field_177624_d = ImmutableMap.copyOf(props);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> c : combos) for (Comparable<?> v : p.func_177700_c()) {
                Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m);
            }
            combos = next;
        }
        List<StateImplementation> states = new ArrayList<>();
        for (Map<IProperty<?>, Comparable<?>> c : combos) states.add(new StateImplementation(block, ImmutableMap.copyOf(c), this));
        this.field_177625_e = ImmutableList.copyOf(states);
    }
    public ImmutableList<IBlockState> func_177619_a() { return field_177625_e; }
    public IBlockState func_177621_b() { return field_177625_e.get(0); }
    public IProperty<?> func_185920_a(String name) { return field_177624_d.get(name); }

    IBlockState find(Map<IProperty<?>, Comparable<?>> values) {
        for (IBlockState s : field_177625_e) if (s.func_177228_b().equals(values)) return s;
        throw new IllegalArgumentException("Cannot set property to a value it doesn't have: " + values);
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        private final BlockStateContainer container;
        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties, BlockStateContainer container) {
            this.block = block; this.properties = properties; this.container = container;
        }
        @Override public Block func_177230_c() { return block; }
        @Override public Collection<IProperty<?>> func_177227_a() { return properties.keySet(); }
        @SuppressWarnings("unchecked")
        @Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = properties.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
            return (T) v;
        }
        @Override public IBlockState func_177226_a(IProperty<?> property, Comparable<?> value) {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(properties);
            m.put(property, value);
            return container.find(m);
        }
        @Override public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> values = new ArrayList<>(property.func_177700_c());
            int i = values.indexOf(func_177229_b(property));
            return func_177226_a(property, values.get((i + 1) % values.size()));
        }
        @Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return properties; }
        /**
         * The properties print as a map in braces, such as "{facing=north}"; Minecraft prints them
         * as name=value pairs in square brackets.
         */
        @Override public String toString() { return block.getRegistryName() + properties.toString(); }
    }
}

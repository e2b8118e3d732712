// Stand-in for Minecraft's PropertyEnum.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> allowed;
    /**
     * Two values with the same name are not rejected here, and func_185929_b then returns the
     * first one; Minecraft throws in this case. The class argument is not kept.
     */
    protected PropertyEnum(String name, Class<T> cls, Collection<T> allowed) { super(name); this.allowed = ImmutableSet.copyOf(allowed); }
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> cls) { return new PropertyEnum<>(name, cls, Arrays.asList(cls.getEnumConstants())); }
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> cls, Predicate<T> filter) {
        java.util.List<T> l = new java.util.ArrayList<>();
        for (T t : cls.getEnumConstants()) if (filter.apply(t)) l.add(t);
        return new PropertyEnum<>(name, cls, l);
    }
    @SafeVarargs public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> cls, T... values) { return new PropertyEnum<>(name, cls, Arrays.asList(values)); }
    @Override public Collection<T> func_177700_c() { return allowed; }
    @Override public Optional<T> func_185929_b(String v) { for (T t : allowed) if (t.func_176610_l().equals(v)) return Optional.of(t); return Optional.absent(); }
}

// Stand-in for Minecraft's PropertyDirection.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, EnumFacing.class, values); }
    public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name, Arrays.asList(EnumFacing.values())); }
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        java.util.List<EnumFacing> l = new java.util.ArrayList<>();
        for (EnumFacing f : EnumFacing.values()) if (filter.apply(f)) l.add(f);
        return new PropertyDirection(name, l);
    }
}

// Stand-in for Minecraft's PropertyBool.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name); }
    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
    /**
     * Iterates false then true, where vanilla's set holds true then false.
     */
    @Override public Collection<Boolean> func_177700_c() { return ImmutableSet.of(false, true); }
    @Override public Optional<Boolean> func_185929_b(String v) { return "true".equals(v) || "false".equals(v) ? Optional.of(Boolean.valueOf(v)) : Optional.absent(); }
}

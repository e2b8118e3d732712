// Stand-in for Minecraft's RangedAttribute: an attribute with a default and a clamp range.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, min, max;

    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
        // The parent is ignored and no range checks are made; vanilla throws if min exceeds max or
        // the default lies outside them.
        this.name = name; this.defaultValue = defaultValue; this.min = min; this.max = max;
    }
    /** setShouldWatch: the stand-in has no client to sync to. */
    public RangedAttribute func_111112_a(boolean watch) { return this; }
    @Override public String func_111108_a() { return name; }
    @Override public double func_111109_a(double v) { return Math.max(min, Math.min(max, v)); }
    @Override public double func_111110_b() { return defaultValue; }
}

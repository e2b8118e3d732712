// Stand-in for Minecraft's ModifiableAttributeInstance: base value plus modifiers, computed as vanilla does.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute field_111136_b;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double field_111132_f;

    /**
     * The map argument is unused. Vanilla tells its map of each change and caches the computed
     * value.
     */
    public ModifiableAttributeInstance(AbstractAttributeMap map, IAttribute attr) { this.field_111136_b = attr; this.field_111132_f = attr.func_111110_b(); }
    @Override public double func_111125_b() { return field_111132_f; }
    @Override public void func_111128_a(double base) { field_111132_f = base; }
    @Override public Collection<AttributeModifier> func_111130_a(int op) {
        Collection<AttributeModifier> c = new ArrayList<>();
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == op) c.add(m);
        return c;
    }
    @Override public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
    @Override public void func_111121_a(AttributeModifier m) {
        if (modifiers.containsKey(m.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(m.func_111167_a(), m);
    }
    @Override public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }
    @Override public void func_188479_b(UUID id) { modifiers.remove(id); }
    @Override public double func_111126_e() {
        double base = field_111132_f;
        // Vanilla also applies modifiers of parent attributes at each step; only this attribute's
        // own modifiers count here.
        for (AttributeModifier m : func_111130_a(0)) base += m.func_111164_d();
        double v = base;
        for (AttributeModifier m : func_111130_a(1)) v += base * m.func_111164_d();
        for (AttributeModifier m : func_111130_a(2)) v *= 1.0D + m.func_111164_d();
        return field_111136_b.func_111109_a(v);
    }
}

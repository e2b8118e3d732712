// Stand-in for Minecraft's AbstractAttributeMap/AttributeMap: the attributes of one entity.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
    protected final Map<String, IAttributeInstance> field_111153_b = new LinkedHashMap<>();

    public IAttributeInstance func_111151_a(IAttribute attr) { return field_111153_b.get(attr.func_111108_a()); }
    /**
     * Names must match exactly here; vanilla's AttributeMap also finds an instance by name
     * ignoring case.
     */
    public IAttributeInstance func_111152_a(String name) { return field_111153_b.get(name); }
    public IAttributeInstance func_111150_b(IAttribute attr) {
        if (field_111153_b.containsKey(attr.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance inst = new ModifiableAttributeInstance(this, attr);
        field_111153_b.put(attr.func_111108_a(), inst);
        return inst;
    }
    public void func_111148_a(Multimap<String, AttributeModifier> map) {
        for (Map.Entry<String, AttributeModifier> e : map.entries()) {
            IAttributeInstance inst = func_111152_a(e.getKey());
            if (inst != null) inst.func_111124_b(e.getValue());
        }
    }
    public void func_111147_b(Multimap<String, AttributeModifier> map) {
        for (Map.Entry<String, AttributeModifier> e : map.entries()) {
            IAttributeInstance inst = func_111152_a(e.getKey());
            if (inst != null) { inst.func_111124_b(e.getValue()); inst.func_111121_a(e.getValue()); }
        }
    }
}

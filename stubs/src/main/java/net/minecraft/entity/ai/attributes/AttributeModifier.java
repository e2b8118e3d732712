// Stand-in for Minecraft's AttributeModifier: id, name, amount and operation (0 add, 1 add x base, 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double field_111174_a;
    private final int field_111172_b;
    private final String field_111173_c;
    private final UUID field_111175_d;

    public AttributeModifier(String name, double amount, int operation) { this(UUID.randomUUID(), name, amount, operation); }
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        // No checks are made here; vanilla throws on an empty name or on an operation outside 0 to
        // 2.
        this.field_111175_d = id; this.field_111173_c = name; this.field_111174_a = amount; this.field_111172_b = operation;
    }
    public UUID func_111167_a() { return field_111175_d; }
    public int func_111169_c() { return field_111172_b; }
    public double func_111164_d() { return field_111174_a; }
    @Override public boolean equals(Object o) { return o instanceof AttributeModifier && ((AttributeModifier) o).field_111175_d.equals(field_111175_d); }
    @Override public int hashCode() { return field_111175_d.hashCode(); }
    @Override public String toString() { return "AttributeModifier{amount=" + field_111174_a + ", operation=" + field_111172_b + ", name='" + field_111173_c + "', id=" + field_111175_d + "}"; }
}

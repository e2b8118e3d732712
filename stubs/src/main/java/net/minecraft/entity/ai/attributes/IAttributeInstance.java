// Stand-in for Minecraft's IAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

/**
 * Vanilla's version also returns the attribute and all modifiers, and can clear them.
 */
public interface IAttributeInstance {
    double func_111125_b();
    void func_111128_a(double base);
    Collection<AttributeModifier> func_111130_a(int operation);
    AttributeModifier func_111127_a(UUID id);
    void func_111121_a(AttributeModifier m);
    void func_111124_b(AttributeModifier m);
    void func_188479_b(UUID id);
    double func_111126_e();
}

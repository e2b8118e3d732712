// Stand-in for the Aether's API registries: the altar enchantment registry, aether_legacy:enchantments (the
// host posts RegistryEvent.Register<AetherEnchantment> with it), and the altar lookups.
package com.gildedgames.the_aether.api;

import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistry;

public class AetherAPI {
    public static final ForgeRegistry<AetherEnchantment> ENCHANTMENTS = new ForgeRegistry<>(AetherEnchantment.class);

    public static AetherEnchantment getEnchantment(ItemStack stack) {
        for (AetherEnchantment e : ENCHANTMENTS) if (e.matches(stack)) return e;
        return null;
    }

    /** The altar's result for the stack, or the empty stack when no entry takes it. */
    public static ItemStack enchant(ItemStack stack) {
        AetherEnchantment e = getEnchantment(stack);
        return e == null ? ItemStack.field_190927_a : e.getResult(stack);
    }
}

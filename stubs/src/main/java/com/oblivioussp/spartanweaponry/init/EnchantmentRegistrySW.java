// Stand-in for Spartan Weaponry's EnchantmentRegistrySW: the crossbow enchantments the mod reads,
// created and registered as spartanweaponry:<name> in ForgeRegistries.ENCHANTMENTS when this class loads.
package com.oblivioussp.spartanweaponry.init;

import com.oblivioussp.spartanweaponry.item.ItemCrossbow;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EnchantmentRegistrySW {
    // Max levels are a guess.
    public static final Enchantment CROSSBOW_CHARGE = register("crossbow_charge", 3);
    public static final Enchantment CROSSBOW_SHARPSHOOTER = register("crossbow_sharpshooter", 3);

    /** Loads this class, which creates and registers the enchantments; the host calls it at start, before the mod loads. */
    public static void registerEnchantments() { }

    private static Enchantment register(String name, int maxLevel) {
        Enchantment e = new CrossbowEnchantment(maxLevel);
        e.func_77322_b("spartanweaponry." + name);
        e.setRegistryName("spartanweaponry", name);
        ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }

    /** An enchantment for crossbows only. */
    private static class CrossbowEnchantment extends Enchantment {
        private final int maxLevel;
        CrossbowEnchantment(int maxLevel) { super(Rarity.UNCOMMON, EnumEnchantmentType.BOW, new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND}); this.maxLevel = maxLevel; }
        @Override public int func_77325_b() { return maxLevel; }
        @Override public boolean func_92089_a(ItemStack stack) { return stack.func_77973_b() instanceof ItemCrossbow; }
        @Override public boolean canApplyAtEnchantingTable(ItemStack stack) { return func_92089_a(stack); }
    }
}

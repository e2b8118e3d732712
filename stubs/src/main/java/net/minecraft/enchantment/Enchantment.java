// Stand-in for Minecraft's Enchantment: type, levels, and the registry lookups.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<ResourceLocation, Enchantment>() {
        @Override public java.util.Iterator<Enchantment> iterator() { return ForgeRegistries.ENCHANTMENTS.iterator(); }
        @Override public Enchantment func_82594_a(ResourceLocation key) { return ForgeRegistries.ENCHANTMENTS.getValue(key); }
    };
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    /**
     * Keeps only the type; Minecraft's also stores the rarity and slots.
     */
    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) { this.field_77351_y = type; }

    public static Enchantment func_180305_b(String name) { return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(name)); }
    /**
     * The id is the position in ForgeRegistries.ENCHANTMENTS iteration order, or -1 when absent;
     * Minecraft's reads the registry's numeric id.
     */
    public static int func_185258_b(Enchantment e) {
        int i = 0;
        for (Enchantment x : ForgeRegistries.ENCHANTMENTS) { if (x == e) return i; i++; }
        return -1;
    }
    /**
     * Uses the same order-based id, and gives null past the end.
     */
    public static Enchantment func_185262_c(int id) {
        int i = 0;
        for (Enchantment x : ForgeRegistries.ENCHANTMENTS) { if (i++ == id) return x; }
        return null;
    }
    public static Enchantment vanilla(String name, EnumEnchantmentType type, int max) {
        Enchantment e = new Enchantment(Rarity.COMMON, type, EntityEquipmentSlot.values()) { @Override public int func_77325_b() { return max; } };
        e.func_77322_b(name);
        e.setRegistryName("minecraft", name);
        ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }
    public int func_77319_d() { return 1; }
    public int func_77325_b() { return 1; }
    public int func_77318_a(int level, DamageSource source) { return this == net.minecraft.init.Enchantments.field_180310_c ? level : 0; }
    public float func_152376_a(int level, EnumCreatureAttribute attr) {
        if (this == net.minecraft.init.Enchantments.field_185302_k) return 1.0F + Math.max(0, level - 1) * 0.5F;
        if (this == net.minecraft.init.Enchantments.field_185303_l && attr == EnumCreatureAttribute.UNDEAD) return level * 2.5F;
        return 0.0F;
    }
    public Enchantment func_77322_b(String name) { field_77350_z = name; return this; }
    public String func_77320_a() { return "enchantment." + field_77350_z; }
    public boolean func_92089_a(ItemStack stack) { return field_77351_y.func_77557_a(stack.func_77973_b()); }
    /**
     * Skips Forge's Item.canApplyAtEnchantingTable hook, which Minecraft's version goes through.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return func_92089_a(stack); }
    public boolean func_190936_d() { return false; }
}

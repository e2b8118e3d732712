// Stand-in for Minecraft's Enchantments: the vanilla enchantments the stand-in and the mod read.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class Enchantments {
    public static final Enchantment field_180310_c = Enchantment.vanilla("protection", EnumEnchantmentType.ARMOR, 4);
    public static final Enchantment field_185302_k = Enchantment.vanilla("sharpness", EnumEnchantmentType.WEAPON, 5);
    public static final Enchantment field_185303_l = Enchantment.vanilla("smite", EnumEnchantmentType.WEAPON, 5);
    public static final Enchantment field_180313_o = Enchantment.vanilla("knockback", EnumEnchantmentType.WEAPON, 2);
    public static final Enchantment field_77334_n = Enchantment.vanilla("fire_aspect", EnumEnchantmentType.WEAPON, 2);
    public static final Enchantment field_191530_r = Enchantment.vanilla("sweeping", EnumEnchantmentType.WEAPON, 3);
    public static final Enchantment field_185304_p = Enchantment.vanilla("looting", EnumEnchantmentType.WEAPON, 3);
    public static final Enchantment field_185305_q = Enchantment.vanilla("efficiency", EnumEnchantmentType.DIGGER, 5);
    public static final Enchantment field_185306_r = Enchantment.vanilla("silk_touch", EnumEnchantmentType.DIGGER, 1);
    public static final Enchantment field_185307_s = Enchantment.vanilla("unbreaking", EnumEnchantmentType.BREAKABLE, 3);
    public static final Enchantment field_185308_t = Enchantment.vanilla("fortune", EnumEnchantmentType.DIGGER, 3);
    public static final Enchantment field_185296_A = Enchantment.vanilla("mending", EnumEnchantmentType.BREAKABLE, 1);
}

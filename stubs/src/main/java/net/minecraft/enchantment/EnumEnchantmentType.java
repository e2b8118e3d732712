// Stand-in for Minecraft's EnumEnchantmentType: which items an enchantment may go on.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE;
    public boolean func_77557_a(Item item) {
        switch (this) {
            case ALL: return true;
            case ARMOR: case WEARABLE: return item instanceof ItemArmor;
            case WEAPON: return item instanceof ItemSword;
            case DIGGER: return item instanceof ItemTool;
            case BREAKABLE: return item.func_77645_m();
            case BOW: return item instanceof net.minecraft.item.ItemBow;
            // The armour-slot types and FISHING_ROD give false here, unlike Minecraft.
            default: return false;
        }
    }
}

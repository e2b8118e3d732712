// Stand-in for Spartan Weaponry's ToolMaterialEx: a weapon material (uses, base damage, repair ore name and
// the vanilla material behind it) built from a vanilla ToolMaterial or from plain numbers.
package com.oblivioussp.spartanweaponry.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ToolMaterialEx {
    private final String craftingMaterial;
    private final Item.ToolMaterial material;
    private final float attackDamage;

    public ToolMaterialEx(String unlocName, Item.ToolMaterial material, String craftingMaterial, String modId, float baseDamage) {
        this.craftingMaterial = craftingMaterial; this.material = material; this.attackDamage = baseDamage;
    }

    /** The stand-in reads the numbers as: harvest level, enchantability, uses, colour, efficiency, base damage,
     *  second colour (the one caller passes 3, 9, 10, 0x4B5359, 10.0F, 6.0F, 0 and sets uses and damage itself). */
    public ToolMaterialEx(String unlocName, String modId, String craftingMaterial, int harvestLevel, int enchantability, int maxUses,
                          int primaryColour, float efficiency, float baseDamage, int secondaryColour) {
        this.craftingMaterial = craftingMaterial;
        this.material = new Item.ToolMaterial(modId.toUpperCase() + "_" + unlocName.toUpperCase(), harvestLevel, maxUses, efficiency, baseDamage, enchantability);
        this.attackDamage = baseDamage;
    }

    public int getMaxUses() { return material.func_77997_a(); }
    public float getAttackDamage() { return attackDamage; }

    /** True for a stack under the crafting material's ore name, or the vanilla material's repair item. */
    public boolean isRepairItem(ItemStack repair) {
        if (repair == null || repair.func_190926_b()) return false;
        if (craftingMaterial != null && !craftingMaterial.isEmpty())
            for (int id : OreDictionary.getOreIDs(repair)) if (craftingMaterial.equals(OreDictionary.getOreName(id))) return true;
        ItemStack mat = material.getRepairItemStack();
        return !mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false);
    }
}

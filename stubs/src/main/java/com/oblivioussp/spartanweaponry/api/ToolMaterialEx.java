// Stand-in for Spartan Weaponry's ToolMaterialEx: a weapon material (harvest level, uses, efficiency,
// base damage, enchantability, repair ore name) built from a vanilla ToolMaterial or from plain numbers.
package com.oblivioussp.spartanweaponry.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ToolMaterialEx {
    private final String unlocName, modId, craftingMaterial;
    private final Item.ToolMaterial material;
    private final float attackDamage;
    private final int primaryColour, secondaryColour;

    public ToolMaterialEx(String unlocName, Item.ToolMaterial material, String craftingMaterial, String modId, float baseDamage) {
        this.unlocName = unlocName; this.modId = modId; this.craftingMaterial = craftingMaterial;
        this.material = material; this.attackDamage = baseDamage; this.primaryColour = 0; this.secondaryColour = 0;
    }

    /** The stand-in reads the numbers as: harvest level, enchantability, uses, colour, efficiency, base damage,
     *  second colour (the one caller passes 3, 9, 10, 0x4B5359, 10.0F, 6.0F, 0 and sets uses and damage itself). */
    public ToolMaterialEx(String unlocName, String modId, String craftingMaterial, int harvestLevel, int enchantability, int maxUses,
                          int primaryColour, float efficiency, float baseDamage, int secondaryColour) {
        this.unlocName = unlocName; this.modId = modId; this.craftingMaterial = craftingMaterial;
        this.material = new Item.ToolMaterial(modId.toUpperCase() + "_" + unlocName.toUpperCase(), harvestLevel, maxUses, efficiency, baseDamage, enchantability);
        this.attackDamage = baseDamage; this.primaryColour = primaryColour; this.secondaryColour = secondaryColour;
    }

    public String getUnlocName() { return unlocName; }
    public String getModId() { return modId; }
    public String getCraftingMaterial() { return craftingMaterial; }
    public Item.ToolMaterial getMaterial() { return material; }
    public int getHarvestLevel() { return material.func_77996_d(); }
    public int getMaxUses() { return material.func_77997_a(); }
    public float getEfficiency() { return material.func_77998_b(); }
    public float getAttackDamage() { return attackDamage; }
    public int getEnchantability() { return material.func_77995_e(); }
    public int getPrimaryColour() { return primaryColour; }
    public int getSecondaryColour() { return secondaryColour; }

    /** True for a stack under the crafting material's ore name, or the vanilla material's repair item. */
    public boolean isRepairItem(ItemStack repair) {
        if (repair == null || repair.func_190926_b()) return false;
        if (craftingMaterial != null && !craftingMaterial.isEmpty())
            for (int id : OreDictionary.getOreIDs(repair)) if (craftingMaterial.equals(OreDictionary.getOreName(id))) return true;
        ItemStack mat = material.getRepairItemStack();
        return !mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false);
    }
}

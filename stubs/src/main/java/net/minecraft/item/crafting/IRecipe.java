// Stand-in for Minecraft's IRecipe (a crafting recipe, a registry entry in Forge).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Lacks the game's size, leftover-item, ingredient-list and group methods.
 */
public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting inv, World world);
    ItemStack func_77572_b(InventoryCrafting inv);
    ItemStack func_77571_b();
}

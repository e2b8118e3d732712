/*
 * Adds JEI information pages for two items: JEI finds the class through the @JEIPlugin annotation
 * and calls register with its registry, which attaches a translation key to a stack of each item.
 */
package net.k2k.newfantasyadditions.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.VanillaTypes;

import net.k2k.newfantasyadditions.item.ItemGigasCedarBarkItem;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class NewFantasyItemsJEIInfo implements IModPlugin {

    @Override
    public void register(IModRegistry registry) {
        ItemStack amethystStack = new ItemStack(ItemNetherAmethystShard.block);
        ItemStack gigasCedarBarkStack = new ItemStack(ItemGigasCedarBarkItem.block);

        // The strings are translation keys rather than display text, so the wording itself lives
        // in the language files.
        registry.addIngredientInfo(amethystStack, VanillaTypes.ITEM,
                "jei.new_fantasy_additions.amethyst_shard.desc");

        registry.addIngredientInfo(gigasCedarBarkStack, VanillaTypes.ITEM,
                "jei.new_fantasy_additions.gigas_cedar_bark.desc");
    }

}

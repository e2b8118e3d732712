/*
 * Adds this mod's smelting recipes for raw metals, ores and raw blocks to a blast furnace recipe
 * list kept by another mod. register passes each pair to one of four addBlastRecipe overloads,
 * which turn a block input into its item form, wrap it as an ingredient and pair it with a
 * one-item output. registerExternalBlastRecipe adds recipes whose output belongs to another mod,
 * and only when that item is registered.
 */
package net.k2k.newfantasyadditions.compat;

import net.k2k.newfantasyadditions.block.BlockAdamantiteBlock;
import net.k2k.newfantasyadditions.block.BlockAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockBrassBlock;
import net.k2k.newfantasyadditions.block.BlockBronzeBlock;
import net.k2k.newfantasyadditions.block.BlockBurntAdamantiteOre;
import net.k2k.newfantasyadditions.block.BlockHolystoneBronzeOre;
import net.k2k.newfantasyadditions.block.BlockMithrilOre;
import net.k2k.newfantasyadditions.block.BlockNetherAmethystOre;
import net.k2k.newfantasyadditions.block.BlockNetherRubyOre;
import net.k2k.newfantasyadditions.block.BlockPureCordiumOre;
import net.k2k.newfantasyadditions.block.BlockRawAdamantiteBlock;
import net.k2k.newfantasyadditions.block.BlockRawBrassBlock;
import net.k2k.newfantasyadditions.block.BlockRawBronzeBlock;
import net.k2k.newfantasyadditions.block.BlockRawDevoritiumBlock;
import net.k2k.newfantasyadditions.block.BlockRawSteelBlock;
import net.k2k.newfantasyadditions.block.BlockRubyOre;
import net.k2k.newfantasyadditions.block.BlockSteelBlock;
import net.k2k.newfantasyadditions.item.ItemAdamantiteIngot;
import net.k2k.newfantasyadditions.item.ItemBrassIngot;
import net.k2k.newfantasyadditions.item.ItemBronzeIngot;
import net.k2k.newfantasyadditions.item.ItemMithrilIngot;
import net.k2k.newfantasyadditions.item.ItemNetherAmethystShard;
import net.k2k.newfantasyadditions.item.ItemRawAdamantite;
import net.k2k.newfantasyadditions.item.ItemRawBrass;
import net.k2k.newfantasyadditions.item.ItemRawBronze;
import net.k2k.newfantasyadditions.item.ItemRawDevoritium;
import net.k2k.newfantasyadditions.item.ItemRawSteel;
import net.k2k.newfantasyadditions.item.ItemRuby;
import net.k2k.newfantasyadditions.item.ItemSteelIngot;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import thedarkcolour.futuremc.recipe.furnace.BlastFurnaceRecipes;

public class NewFantasyBlastFurnaceRecipes
{
    /**
     * Each input appears in one call only, while several inputs share an output, such as the three
     * sources of adamantite ingots.
     */
    public static void register()
    {
    	
    		// Raw Metals
    		
    	addBlastRecipe(ItemRawBrass.block,                ItemBrassIngot.block);
    	
    	// Raw storage blocks smelt straight into the matching metal block.
    	addBlastRecipe(BlockRawBrassBlock.block,          BlockBrassBlock.block);
    	
        	// Raw Metals
        	
        addBlastRecipe(ItemRawBronze.block,               ItemBronzeIngot.block);
        // The ore block gives an ingot directly, the same output as the raw item.
        addBlastRecipe(BlockHolystoneBronzeOre.block,     ItemBronzeIngot.block);
        
        addBlastRecipe(BlockRawBronzeBlock.block,         BlockBronzeBlock.block);
    	
        	// Raw Metals
        	
        addBlastRecipe(ItemRawSteel.block,              ItemSteelIngot.block);
        
        addBlastRecipe(BlockRawSteelBlock.block,        BlockSteelBlock.block);
        
        	// Raw Gems
        	
        addBlastRecipe(BlockNetherAmethystOre.block,    ItemNetherAmethystShard.block);
    	
    	// Ruby ore and nether ruby ore both give the same ruby item.
    	addBlastRecipe(BlockRubyOre.block,              ItemRuby.block);
    	addBlastRecipe(BlockNetherRubyOre.block,        ItemRuby.block);
    	
    		// Raw Metals
    	
    	addBlastRecipe(BlockMithrilOre.block,           ItemMithrilIngot.block);
    	
    		// Raw Metals
        
        addBlastRecipe(ItemRawAdamantite.block,         ItemAdamantiteIngot.block);
        addBlastRecipe(BlockAdamantiteOre.block,        ItemAdamantiteIngot.block);
    	addBlastRecipe(BlockBurntAdamantiteOre.block,   ItemAdamantiteIngot.block);
    	
    	addBlastRecipe(BlockRawAdamantiteBlock.block,   BlockAdamantiteBlock.block);
    	
    	// From Ancient Spellcraft
    		// Raw Metals
    	
    	registerExternalBlastRecipe("ancientspellcraft:devoritium_ingot",    ItemRawDevoritium.block);
    	registerExternalBlastRecipe("ancientspellcraft:devoritium_block",    BlockRawDevoritiumBlock.block);
    	
    	registerExternalBlastRecipe("ee:amber_ingot",                        BlockPureCordiumOre.block);
    }

    private static void addBlastRecipe(Item input, Item output)
    {
        // The output is a new stack holding one item.
        BlastFurnaceRecipes.INSTANCE.addRecipe(Ingredient.func_193367_a(input), new ItemStack(output));
    }

    private static void addBlastRecipe(Block input, Item output)
    {
        // A block input is first turned into its item form, because ingredients match item stacks,
        // not placed blocks.
        BlastFurnaceRecipes.INSTANCE.addRecipe(Ingredient.func_193367_a(Item.func_150898_a(input)), new ItemStack(output));
    }

    private static void addBlastRecipe(Item input, Block output)
    {
        // A block output goes straight into an ItemStack, which takes the block's item form
        // itself.
        BlastFurnaceRecipes.INSTANCE.addRecipe(Ingredient.func_193367_a(input), new ItemStack(output));
    }

    private static void addBlastRecipe(Block input, Block output)
    {
        BlastFurnaceRecipes.INSTANCE.addRecipe(Ingredient.func_193367_a(Item.func_150898_a(input)), new ItemStack(output));
    }
    
    // Registers the recipe only when the output item from the other mod is present
    private static void registerExternalBlastRecipe(String itemId, Object input)
    {
        // Looks the id up in the item registry; an id that is not registered gives null.
        Item externalItem = Item.func_111206_d(itemId);
        if (externalItem != null)
        {
            // Only Item and Block inputs are handled; any other object is passed over and no
            // recipe is added.
            if (input instanceof Item)
            {
                addBlastRecipe((Item) input, externalItem);
            }
            else if (input instanceof Block)
            {
                addBlastRecipe((Block) input, externalItem);
            }
        }
    }
}

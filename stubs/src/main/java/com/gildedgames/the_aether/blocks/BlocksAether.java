// Stand-in for the Aether's BlocksAether: the Aether blocks the mod reads or looks up by name, created and
// registered as aether_legacy:<name> (with their item forms) in ForgeRegistries.BLOCKS/ITEMS when this class loads.
package com.gildedgames.the_aether.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class BlocksAether {
    public static Block holystone, aether_dirt, aether_grass, gravitite_ore, enchanted_gravitite;

    static {
        // Hardness values are a guess.
        holystone = register("holystone", new Block(Material.field_151576_e).func_149711_c(0.5F));
        aether_dirt = register("aether_dirt", new Block(Material.field_151578_c).func_149711_c(0.2F));
        // A plain Block with no behaviour of its own, unlike the Aether's grass block class.
        aether_grass = register("aether_grass", new Block(Material.field_151577_b).func_149711_c(0.2F));
        gravitite_ore = register("gravitite_ore", new Block(Material.field_151576_e).func_149711_c(5.0F));
        enchanted_gravitite = register("enchanted_gravitite", new Block(Material.field_151576_e).func_149711_c(5.0F));
    }

    /** Loads this class, which creates and registers the blocks; the host calls it at start, before the mod loads (the Aether's blocks are there before the mod's handlers run). */
    public static void initialization() { }

    private static Block register(String name, Block block) {
        block.func_149663_c(name);
        block.setRegistryName("aether_legacy", name);
        ForgeRegistries.BLOCKS.register(block);
        Item item = new ItemBlock(block);
        item.setRegistryName(block.getRegistryName());
        ForgeRegistries.ITEMS.register(item);
        return block;
    }
}

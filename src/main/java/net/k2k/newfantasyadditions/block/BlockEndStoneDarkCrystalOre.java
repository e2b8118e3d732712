/*
 * Registers the end stone dark crystal ore as a plain Block with no state properties, gives it a
 * block item, and on the client maps that item's metadata 0 to its inventory model. initElements
 * queues the block supplier and then the item supplier. The registry then fills the static holder,
 * and both the item supplier and registerModels read it, so they only work after block
 * registration.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockEndStoneDarkCrystalOre extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until the registry fills it with the block registered under
     * new_fantasy_additions:end_stone_dark_crystal_ore.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:end_stone_dark_crystal_ore")
    public static final Block block = null;

    public BlockEndStoneDarkCrystalOre(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1027);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("end_stone_dark_crystal_ore"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // The model name matches the registry name, and only metadata 0 gets a model.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:end_stone_dark_crystal_ore", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            // No state container or overrides follow, so every placed block is the single default
            // state with the values set below.
            super(Material.field_151576_e);
            func_149663_c("end_stone_dark_crystal_ore");
            func_149672_a(SoundType.field_185851_d);
            // Level 2 (iron); hardness 3 and resistance 5 as vanilla ores. All guesses.
            setHarvestLevel("pickaxe", 2);
            func_149711_c(3F);
            func_149752_b(5F);
            func_149647_a(CreativeTabs.field_78030_b);
        }
    }
}

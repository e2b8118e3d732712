/*
 * Registers a stone-material grass block, its ItemBlock and its inventory model. Breaking it gives
 * back vanilla end stone instead of itself. The placement checks in BlockMysticalGlowPlant and
 * BlockMysticalTallgrass compare against the `block` holder here, so both depend on this block
 * having been registered.
 */
package net.k2k.newfantasyadditions.block;

import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * End stone with grass on it; BiomeMysticalLands turns its surface end stone into this.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockMysticalGrass extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Both mystical bushes' placement checks read this holder, as do this class's item supplier
     * and model binding.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mystical_grass")
    public static final Block block = null;

    public BlockMysticalGrass(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1038);
    }

    @Override
    public void initElements() {
        // The block is registered as mystical_grass. Renaming it leaves the holder above null, and
        // the bush checks that compare against it would then fail.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("mystical_grass"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:mystical_grass", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("mystical_grass");
            func_149672_a(SoundType.field_185851_d);
            // Hardness and resistance as vanilla end stone; a guess.
            setHarvestLevel("pickaxe", 0);
            func_149711_c(3F);
            func_149752_b(15F);
            func_149647_a(CreativeTabs.field_78030_b);
        }

        /**
         * rand and fortune are both ignored, so the item returned is the same whatever the fortune
         * level.
         */
        @Override
        public Item func_180660_a(IBlockState state, Random rand, int fortune) {
            // Drops the end stone it grew on, as grass drops dirt; silk touch keeps the block.
            return Item.func_150898_a(Blocks.field_150377_bs);
        }
    }
}

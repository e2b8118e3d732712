/*
 * Registers a plain wooden block with an ItemBlock and an inventory model. The order is the same
 * as in the other elements: the block supplier first, then an item supplier and registerModels
 * that read the injected holder `block`. BlockCustom only sets values in its constructor and
 * overrides no behaviour, so everything else comes from vanilla Block.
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
public class BlockGigasCedarPlanks extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Filled by Forge after registration with the BlockCustom built in initElements.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_planks")
    public static final Block block = null;

    public BlockGigasCedarPlanks(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1218);
    }

    @Override
    public void initElements() {
        // The registry name here must match the holder path above and the model path in
        // registerModels.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("gigas_cedar_planks"));
        // The item supplier reads `block`, so it must run after the block registry has filled it.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:gigas_cedar_planks", "inventory"));
    }

    public static class BlockCustom extends Block {
        /**
         * The slab and stairs elements repeat this tool, level, material and tab, so a change here
         * should be mirrored there to keep the wood set consistent.
         */
        public BlockCustom() {
            super(Material.field_151575_d);
            func_149663_c("gigas_cedar_planks");
            func_149672_a(SoundType.field_185848_a);
            // Axe level 3, hardness 6 and resistance 1000 as the gigas cedar fence and bookshelf (guesses).
            setHarvestLevel("axe", 3);
            func_149711_c(6.0f);
            func_149752_b(1000.0f);
            func_149713_g(255);
            // Planks, slab and stairs go to CreativeTabs.field_78030_b, while the bush, leaves and
            // crystal cluster use field_78031_c.
            func_149647_a(CreativeTabs.field_78030_b);
        }
    }
}

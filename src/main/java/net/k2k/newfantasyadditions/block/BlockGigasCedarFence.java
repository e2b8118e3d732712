/*
 * Registers a wooden fence block together with its item form and its inventory model. The block
 * keeps the vanilla fence's connection and shape logic. It changes only the material settings, the
 * creative tab, the light opacity and the opaque-cube answer.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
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
public class BlockGigasCedarFence extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_fence")
    public static final Block block = null;

    public BlockGigasCedarFence(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 165);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("gigas_cedar_fence"));
        // Wraps the injected field, so this must run after the fence block has been registered.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:gigas_cedar_fence", "inventory"));
    }

    public static class BlockCustom extends BlockFence {
        public BlockCustom() {
            // Passes both the wood material and that material's map color, so the fence shows in
            // the wood color on maps.
            super(Material.field_151575_d, Material.field_151575_d.func_151565_r());
            func_149663_c("gigas_cedar_fence");
            func_149672_a(SoundType.field_185848_a);
            setHarvestLevel("axe", 3);
            func_149711_c(6.0f);
            func_149752_b(1000.0f);
            // Light opacity 0 lets light pass through the fence. The full-cube blocks in this
            // package use 255.
            func_149713_g(0);
            func_149647_a(CreativeTabs.field_78031_c);
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            // Reporting the block as not opaque keeps the faces of neighbouring blocks rendered
            // around the thin fence shape.
            return false;
        }
    }
}

/*
 * Registers an azalea trapdoor, its ItemBlock and its inventory model. As with the stairs, the
 * item supplier reads the `block` holder, so it depends on that holder already holding the
 * registered trapdoor. BlockCustom extends BlockTrapDoor, sets its values in the constructor and
 * returns false from both func_149662_c and func_149686_d for every state. Unlike the slab and
 * stairs, it does not override getFlammability, so the inherited value applies.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockTrapDoor;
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
public class BlockAzaleaTrapdoor extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:azalea_trapdoor")
    public static final Block block = null;

    public BlockAzaleaTrapdoor(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 103);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("azalea_trapdoor"));
        // Needs `block` filled by registration first; while it is null, getRegistryName would
        // fail.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    public static class BlockCustom extends BlockTrapDoor {
        public BlockCustom() {
            super(Material.field_151575_d);
            func_149663_c("azalea_trapdoor");
            func_149672_a(SoundType.field_185848_a);
            setHarvestLevel("axe", 0);
            // These values, 3F and 5F, differ from the 2F and 3F that the slab and stairs pass to
            // the same calls.
            func_149711_c(3F);
            func_149752_b(5F);
            // Passes 0 here, where the slab and stairs pass 255.
            func_149713_g(0);
            func_149647_a(CreativeTabs.field_78028_d);
        }

        @Override
        public boolean func_149662_c(IBlockState blockState) {
            // Returns false for every state, like func_149686_d below.
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState blockState) {
            return false;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Item metadata 0 maps to the trapdoor's inventory model.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("new_fantasy_additions:azalea_trapdoor", "inventory"));
    }
}

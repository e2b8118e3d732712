/*
 * Registers wooden stairs and their item under aero_cedar_stairs. BlockStairs needs a base state
 * in its constructor, so one is taken from a throwaway wood Block; the stairs' own values are then
 * set on this block. As in the other elements, the item supplier reads the injected holder and so
 * must run after block registration, and registerModels maps item meta 0 to the inventory model on
 * the client only.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockAeroCedarStairs extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:aero_cedar_stairs")
    public static final Block block = null;

    public BlockAeroCedarStairs(ElementsNewFantasyAdditionsMod instance) {
        // 1206 keeps this element's value distinct from the slab's 1205 and the fence's 1207.
        super(instance, 1206);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("aero_cedar_stairs"));
        // The item supplier reads `block`, so it must run after the block registry has filled it.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:aero_cedar_stairs", "inventory"));
    }

    /**
     * Written like BlockAzaleaStairs.
     */
    public static class BlockCustom extends BlockStairs {
        public BlockCustom() {
            // The base state comes from a plain wood Block built just for this call.
            super(new Block(Material.field_151575_d).func_149752_b(3F).func_176223_P());
            func_149663_c("aero_cedar_stairs");
            func_149672_a(SoundType.field_185848_a);
            // Axe 0, hardness 2 and resistance 3 as the azalea slab and stairs (a guess here).
            setHarvestLevel("axe", 0);
            // These calls set the stairs' own values; the func_149752_b(3F) on the throwaway block
            // above reaches only that block and its state.
            func_149711_c(2F);
            func_149752_b(3F);
            func_149713_g(255);
            func_149647_a(TabNewFantasyAetherAdditions.tab);
        }

        @Override
        public boolean func_149662_c(IBlockState blockState) {
            // Answers false for every state, as the slab and fence do.
            return false;
        }

        @Override
        public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Same flammability as the azalea slab and stairs (a guess for this wood).
            return 20;
        }
    }
}

/*
 * Registers a wooden bookshelf-style block together with its item form and its inventory model.
 * The block adds an enchanting power bonus of 3 at its position. When broken it drops three of one
 * vanilla item, never itself. As in the other elements, the item supplier and the model
 * registration depend on the injected static block field.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockGigasCedarBookshelf extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_bookshelf")
    public static final Block block = null;

    public BlockGigasCedarBookshelf(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 164);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("gigas_cedar_bookshelf"));
        // Must run after the block supplier's block has been registered, because it wraps the
        // injected field.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:gigas_cedar_bookshelf", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151575_d);
            func_149663_c("gigas_cedar_bookshelf");
            func_149672_a(SoundType.field_185848_a);
            setHarvestLevel("axe", 3);
            // Hardness 6 is lower than the bark's 10. Resistance 1000, full light opacity and axe
            // level 3 are the same as the bark's.
            func_149711_c(6.0f);
            func_149752_b(1000.0f);
            func_149713_g(255);
            func_149647_a(CreativeTabs.field_78030_b);
        }

        @Override
        public float getEnchantPowerBonus(World world, BlockPos pos) {
            // Adds 3 to the power counted by enchanting tables near this block, three times what a
            // vanilla bookshelf gives.
            return 3;
        }

        @Override
        public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Fortune is ignored: every break adds exactly three of the same item, and the block
            // itself is never among the drops.
            drops.add(new ItemStack(Items.field_151122_aG, 3));
        }
    }
}

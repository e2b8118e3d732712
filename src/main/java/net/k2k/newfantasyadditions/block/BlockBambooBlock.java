/*
 * Registers a bamboo block whose FACING property records the direction it was placed along, plus
 * its ItemBlock and inventory model. Placement turns the clicked face into one of UP, EAST or
 * SOUTH. func_185499_a remaps FACING under quarter turns, and the meta pair stores FACING by its
 * EnumFacing index and reads it back. Flammability is fixed at 5.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockBambooBlock extends ElementsNewFantasyAdditionsMod.ModElement {

    @GameRegistry.ObjectHolder("new_fantasy_additions:bamboo_block")
    public static final Block block = null;

    public BlockBambooBlock(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 104);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("bamboo_block"));
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151575_d);
            func_149663_c("bamboo_block");
            func_149672_a(SoundType.field_185848_a);
            setHarvestLevel("axe", 0);
            func_149711_c(2F);
            func_149752_b(3F);
            func_149713_g(255);
            func_149647_a(CreativeTabs.field_78030_b);
            // The default facing is SOUTH, the same value placement gives for clicks on an UP or
            // DOWN face.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.SOUTH));
        }

        /**
         * Reuses BlockDirectional's shared property object rather than declaring a new one.
         */
        public static final PropertyDirection FACING = BlockDirectional.field_176387_N;

        @Override
        protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, new IProperty[]{FACING});
        }

        @Override
        public IBlockState func_185499_a(IBlockState state, Rotation rot) {
            // Only quarter turns change the state; NONE and CLOCKWISE_180 return it unchanged.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                // WEST or EAST becomes UP, UP or DOWN becomes WEST, and NORTH and SOUTH fall
                // through unchanged; for example, EAST turned once gives UP, and turned again
                // gives WEST rather than EAST.
                if (state.func_177229_b(FACING) == EnumFacing.WEST || state.func_177229_b(FACING) == EnumFacing.EAST) {
                    return state.func_177226_a(FACING, EnumFacing.UP);
                } else {
                    if (state.func_177229_b(FACING) == EnumFacing.UP || state.func_177229_b(FACING) == EnumFacing.DOWN) {
                        return state.func_177226_a(FACING, EnumFacing.WEST);
                    }
                }
            }
            return state;
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // Meta is the EnumFacing index that func_176201_c writes, so a stored facing reads
            // back as the same value.
            return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
        }

        @Override
        public int func_176201_c(IBlockState state) {
            return state.func_177229_b(FACING).func_176745_a();
        }

        @Override
        public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
            // The clicked face decides the facing: WEST or EAST gives UP, NORTH or SOUTH gives
            // EAST, and UP or DOWN gives SOUTH; the placer and hit coordinates are ignored.
            if (facing == EnumFacing.WEST || facing == EnumFacing.EAST) {
                facing = EnumFacing.UP;
            } else if (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH) {
                facing = EnumFacing.EAST;
            } else {
                facing = EnumFacing.SOUTH;
            }
            return this.func_176223_P().func_177226_a(FACING, facing);
        }

        @Override
        public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Flammability is 5 regardless of position or face.
            return 5;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Item metadata 0 maps to the bamboo_block inventory model.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("new_fantasy_additions:bamboo_block", "inventory"));
    }
}

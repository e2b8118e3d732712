/*
 * Registers the mandragora pot as a block with no item and no model hook, unlike the lavender
 * elements. BlockCustom stores one FACING value as its whole state and meta and keeps the same
 * small box whichever way it faces. It renders in the cutout layer and reports UNDEFINED for every
 * face shape. Breaking it hands out two items, and picking it gives the mandragora item, both
 * taken from vanilla Items and ItemMandragoraItem.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemMandragoraItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A flower pot holding a mandragora. ItemMandragoraItem swaps a vanilla flower pot for this block
 * and turns its "facing" toward the player; it has no item of its own.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockMandragoraPot extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Filled by Forge's object holder injection once mandragora_pot is registered; null before
     * that.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mandragora_pot")
    public static final Block block = null;

    public BlockMandragoraPot(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1054);
    }

    @Override
    public void initElements() {
        // No ItemBlock: the block is only made from a flower pot by ItemMandragoraItem.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("mandragora_pot"));
    }

    public static class BlockCustom extends Block {
        /**
         * Shares vanilla BlockDirectional's PropertyDirection, so all six EnumFacing values are
         * allowed, not only the horizontal ones.
         */
        public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
        /**
         * The vanilla flower pot's box.
         */
        private static final AxisAlignedBB BOX = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.375D, 0.6875D);

        public BlockCustom() {
            // Material, sound and zero hardness as the vanilla flower pot.
            super(Material.field_151594_q);
            func_149663_c("mandragora_pot");
            func_149672_a(SoundType.field_185851_d);
            func_149711_c(0.0F);
            // No creative tab is set, in line with the element registering no item.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        }

        @Override
        protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, new IProperty[]{FACING});
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // The meta holds the facing alone, read here with EnumFacing.func_82600_a and written
            // back by func_176201_c with func_176745_a, so no bits are left for other properties.
            return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
        }

        @Override
        public int func_176201_c(IBlockState state) {
            return state.func_177229_b(FACING).func_176745_a();
        }

        @Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            // The same BOX is returned for every state and position, so turning FACING never
            // changes it. It spans 0.3125 to 0.6875 across and 0 to 0.375 up: a 6/16 cube centred
            // on the floor of the block.
            return BOX;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
            return BlockFaceShape.UNDEFINED;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT;
        }

        @Override
        public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Breaking gives back both parts: the empty flower pot and the mandragora.
            drops.add(new ItemStack(Items.field_151162_bE));
            // Both stacks are added whatever the fortune, and the passed-in list is appended to
            // rather than replaced.
            drops.add(new ItemStack(ItemMandragoraItem.block));
        }

        @Override
        public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
            // Picking the block gives the mandragora item, not the pot or a block item, since this
            // block has none.
            return new ItemStack(ItemMandragoraItem.block);
        }
    }
}

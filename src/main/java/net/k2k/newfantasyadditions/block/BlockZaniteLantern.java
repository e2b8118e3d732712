/*
 * Registers a lantern block with its own sounds, a small fixed box and light, and no ItemBlock.
 * The block reports that it is neither a full nor an opaque cube, offers no solid face on any side
 * and renders in the cutout layer. Every item it hands back is ItemZaniteLanternItem.block.
 */
package net.k2k.newfantasyadditions.block;

import java.util.Random;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.item.ItemZaniteLanternItem;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The standing lantern that ItemZaniteLanternItem places on a block; it has no item of its own.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockZaniteLantern extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:zanite_lantern")
    public static final Block block = null;

    public BlockZaniteLantern(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1047);
    }

    @Override
    public void initElements() {
        // No ItemBlock: ItemZaniteLanternItem is the item form.
        elements.blocks.add(() -> new BlockCustom().setRegistryName("zanite_lantern"));
    }

    public static class BlockCustom extends Block {
        /**
         * From 0 to 9/16 high and 6/16 wide, as the vanilla standing lantern; a guess.
         */
        private static final AxisAlignedBB BOX = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.5625D, 0.6875D);

        public BlockCustom() {
            super(Material.field_151573_f);
            func_149663_c("zanite_lantern");
            // Volume and pitch are both 1.0, followed by the five lantern events in the order
            // break, step, place, hit, fall.
            func_149672_a(new SoundType(1.0f, 1.0f, NewFantasyModSounds.LANTERN_BREAK, NewFantasyModSounds.LANTERN_STEP,
                NewFantasyModSounds.LANTERN_PLACE, NewFantasyModSounds.LANTERN_HIT, NewFantasyModSounds.LANTERN_FALL));
            // Hardness and light 15 as the vanilla lantern; a guess.
            setHarvestLevel("pickaxe", 0);
            func_149711_c(3.5F);
            func_149752_b(3.5F);
            func_149715_a(1.0F);
        }

        @Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            // Every state and position shares one box; nothing here depends on the blocks around
            // it.
            return BOX;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            // Returns false for every state, as does func_149686_d below, because the box above
            // fills only part of the cell and the block must not claim to be a whole opaque cube.
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
            // Returns UNDEFINED on every face, so nothing that needs a solid face from this block
            // finds one.
            return BlockFaceShape.UNDEFINED;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public BlockRenderLayer func_180664_k() {
            // CUTOUT draws each texture pixel either fully or not at all, which suits a model with
            // gaps.
            return BlockRenderLayer.CUTOUT;
        }

        @Override
        public Item func_180660_a(IBlockState state, Random rand, int fortune) {
            // rand and fortune are ignored: the block always yields exactly this one item, the
            // same one func_185473_a below gives.
            return ItemZaniteLanternItem.block;
        }

        @Override
        public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
            return new ItemStack(ItemZaniteLanternItem.block);
        }
    }
}

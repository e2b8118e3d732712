/*
 * Base chain block: a thin, cross-shaped post with its own chain sounds and a CUTOUT render layer.
 * func_185496_a returns the single box CHAIN_COMBINED for every state. func_185477_a instead hands
 * CHAIN_X and CHAIN_Z to func_185492_a one at a time. Setters that each return this let callers
 * change the constructor's func_149711_c and func_149752_b values, the harvest tool and the
 * creative tab.
 */
package net.k2k.newfantasyadditions.block;

import java.util.List;

import javax.annotation.Nullable;

import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBaseChain extends Block {

    /**
     * In block units, x runs from 0.40625 to 0.59375 (3/16 wide), z from 0.46875 to 0.53125 (1/16
     * deep) and y over the full 0 to 1; CHAIN_Z swaps the x and z ranges.
     */
    private static final AxisAlignedBB CHAIN_X = new AxisAlignedBB(0.40625D, 0.0D, 0.46875D, 0.59375D, 1.0D, 0.53125D);
    private static final AxisAlignedBB CHAIN_Z = new AxisAlignedBB(0.46875D, 0.0D, 0.40625D, 0.53125D, 1.0D, 0.59375D);
    /**
     * Built once at class load from the two arm boxes through func_111270_a.
     */
    private static final AxisAlignedBB CHAIN_COMBINED = CHAIN_X.func_111270_a(CHAIN_Z);

    public BlockBaseChain(String name) {
        super(Material.field_151573_f);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149711_c(5f);
        this.func_149752_b(1f);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149713_g(0);
        // The SoundType has volume and pitch 1.0 and the five chain sounds in break, step, place,
        // hit, fall order.
        this.func_149672_a(new SoundType(1.0f,1.0f,NewFantasyModSounds.CHAIN_BREAK,NewFantasyModSounds.CHAIN_STEP,NewFantasyModSounds.CHAIN_PLACE,NewFantasyModSounds.CHAIN_HIT,NewFantasyModSounds.CHAIN_FALL));
    }
    public BlockBaseChain setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseChain setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseChain setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }
    public BlockBaseChain setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }



    /**
     * Returns the same combined box whatever the state or position.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return CHAIN_COMBINED;
    }
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
        // Both calls share the same collidingBoxes list, so it receives the two thin arms
        // separately rather than the combined box.
        func_185492_a(pos, entityBox, collidingBoxes, CHAIN_X);
        func_185492_a(pos, entityBox, collidingBoxes, CHAIN_Z);
    }
    @Override
    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState blockState) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // UNDEFINED is reported for every face.
        return BlockFaceShape.UNDEFINED;
    }
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        // CUTOUT applies on the client only.
        return BlockRenderLayer.CUTOUT;
    }

}

// Stand-in for Minecraft's BlockSlab: a half (bottom/top) or double slab, with the faces it offers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's BlockSlab, silk-touch harvesting isn't turned off here, so it stays whatever
 * this stub's Block allows.
 */
public abstract class BlockSlab extends Block {
    public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);
    protected static final AxisAlignedBB field_185676_b = new AxisAlignedBB(0, 0, 0, 1, 0.5D, 1);
    protected static final AxisAlignedBB field_185677_c = new AxisAlignedBB(0, 0.5D, 0, 1, 1, 1);

    public BlockSlab(Material material) { super(material); this.field_149787_q = func_176552_j(); func_149713_g(255); }
    public abstract String func_150002_b(int meta);
    public abstract boolean func_176552_j();
    public abstract IProperty<?> func_176551_l();
    public abstract Comparable<?> func_185674_a(ItemStack stack);
    @Override public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (func_176552_j()) return field_185505_j;
        return state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP ? field_185677_c : field_185676_b;
    }
    @Override public boolean func_149662_c(IBlockState state) { return func_176552_j(); }
    @Override public boolean func_149686_d(IBlockState state) { return func_176552_j(); }
    @Override public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        IBlockState s = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
        if (func_176552_j()) return s;
        s = s.func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM);
        return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? s : s.func_177226_a(field_176554_a, EnumBlockHalf.TOP);
    }
    @Override public int func_149745_a(java.util.Random rand) { return func_176552_j() ? 2 : 1; }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        if (func_176552_j()) return BlockFaceShape.SOLID;
        EnumBlockHalf half = state.func_177229_b(field_176554_a);
        return face == EnumFacing.UP && half == EnumBlockHalf.TOP || face == EnumFacing.DOWN && half == EnumBlockHalf.BOTTOM ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
    /**
     * Unlike Forge, no config switch that turns off stair and slab culling is checked first.
     */
    @Override public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
        if (state.func_185914_p()) return true;
        EnumBlockHalf half = state.func_177229_b(field_176554_a);
        return half == EnumBlockHalf.TOP && face == EnumFacing.UP || half == EnumBlockHalf.BOTTOM && face == EnumFacing.DOWN;
    }

    /**
     * Unlike Minecraft's EnumBlockHalf, toString isn't overridden, so it gives the constant name
     * (TOP, BOTTOM) rather than the lower-case one.
     */
    public enum EnumBlockHalf implements IStringSerializable {
        TOP("top"), BOTTOM("bottom");
        private final String name;
        EnumBlockHalf(String name) { this.name = name; }
        @Override public String func_176610_l() { return name; }
    }
}

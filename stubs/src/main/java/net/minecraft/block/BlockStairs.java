// Stand-in for Minecraft's BlockStairs: FACING, HALF and SHAPE (worked out from the neighbouring
// stairs), the half-slab plus step collision boxes, and the face shapes other blocks test.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's BlockStairs, nothing is passed on to the model block here, so clicks,
 * activation, explosion resistance, ticks, random display effects and map colour follow this
 * stub's Block rather than the block it copies.
 */
public class BlockStairs extends Block {
    public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
    public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);
    public static final PropertyEnum<EnumShape> field_176310_M = PropertyEnum.func_177709_a("shape", EnumShape.class);
    protected static final AxisAlignedBB field_185712_d = new AxisAlignedBB(0, 0.5, 0, 1, 1, 1); // slab top
    protected static final AxisAlignedBB field_185708_z = new AxisAlignedBB(0, 0, 0, 1, 0.5, 1); // slab bottom
    private final Block field_150149_b;
    private final IBlockState field_150151_M;

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().field_149764_J);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM).func_177226_a(field_176310_M, EnumShape.STRAIGHT));
        this.field_150149_b = modelState.func_177230_c();
        this.field_150151_M = modelState;
        // Unlike Minecraft's BlockStairs, blast resistance isn't set to a third of the model
        // block's, so it stays this block's default.
        func_149711_c(field_150149_b.field_149782_v);
        func_149672_a(field_150149_b.field_149762_H);
        func_149713_g(255);
        func_149647_a(CreativeTabs.field_78030_b);
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176309_a, field_176308_b, field_176310_M); }
    /** Meta: bit 4 = top half, low bits = 5 - facing index (east 0, west 1, south 2, north 3). */
    @Override public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM).func_177226_a(field_176309_a, EnumFacing.func_82600_a(5 - (meta & 3)));
    }
    @Override public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0) | (5 - state.func_177229_b(field_176309_a).func_176745_a());
    }
    @Override public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        IBlockState s = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(field_176309_a, placer.func_174811_aO()).func_177226_a(field_176310_M, EnumShape.STRAIGHT);
        return s.func_177226_a(field_176308_b, facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? EnumHalf.BOTTOM : EnumHalf.TOP);
    }
    @Override public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_177226_a(field_176310_M, func_185706_d(state, world, pos)); }

    public static boolean func_185709_i(IBlockState state) { return state.func_177230_c() instanceof BlockStairs; }
    /** Outer corner when the stairs behind turn across this one, inner corner when the stairs in front do. */
    private static EnumShape func_185706_d(IBlockState state, IBlockAccess world, BlockPos pos) {
        EnumFacing facing = state.func_177229_b(field_176309_a);
        IBlockState behind = world.func_180495_p(pos.func_177972_a(facing));
        if (func_185709_i(behind) && state.func_177229_b(field_176308_b) == behind.func_177229_b(field_176308_b)) {
            EnumFacing f = behind.func_177229_b(field_176309_a);
            if (f.func_176740_k() != facing.func_176740_k() && func_185704_d(state, world, pos, f.func_176734_d()))
                return f == facing.func_176735_f() ? EnumShape.OUTER_LEFT : EnumShape.OUTER_RIGHT;
        }
        IBlockState front = world.func_180495_p(pos.func_177972_a(facing.func_176734_d()));
        if (func_185709_i(front) && state.func_177229_b(field_176308_b) == front.func_177229_b(field_176308_b)) {
            EnumFacing f = front.func_177229_b(field_176309_a);
            if (f.func_176740_k() != facing.func_176740_k() && func_185704_d(state, world, pos, f))
                return f == facing.func_176735_f() ? EnumShape.INNER_LEFT : EnumShape.INNER_RIGHT;
        }
        return EnumShape.STRAIGHT;
    }
    private static boolean func_185704_d(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        IBlockState s = world.func_180495_p(pos.func_177972_a(side));
        return !func_185709_i(s) || s.func_177229_b(field_176309_a) != state.func_177229_b(field_176309_a) || s.func_177229_b(field_176308_b) != state.func_177229_b(field_176308_b);
    }

    @Override public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, Entity entity, boolean actual) {
        if (!actual) state = func_176221_a(state, world, pos);
        for (AxisAlignedBB b : func_185708_x(state)) func_185492_a(pos, entityBox, boxes, b);
    }
    /** The half slab, then the raised quarter (straight, inner) and the corner eighth (inner, outer). */
    private static List<AxisAlignedBB> func_185708_x(IBlockState state) {
        List<AxisAlignedBB> list = new ArrayList<>();
        boolean top = state.func_177229_b(field_176308_b) == EnumHalf.TOP;
        list.add(top ? field_185712_d : field_185708_z);
        EnumShape shape = state.func_177229_b(field_176310_M);
        EnumFacing facing = state.func_177229_b(field_176309_a);
        double y0 = top ? 0 : 0.5, y1 = y0 + 0.5;
        if (shape == EnumShape.STRAIGHT || shape == EnumShape.INNER_LEFT || shape == EnumShape.INNER_RIGHT) {
            switch (facing) {
                case SOUTH: list.add(new AxisAlignedBB(0, y0, 0.5, 1, y1, 1)); break;
                case WEST: list.add(new AxisAlignedBB(0, y0, 0, 0.5, y1, 1)); break;
                case EAST: list.add(new AxisAlignedBB(0.5, y0, 0, 1, y1, 1)); break;
                default: list.add(new AxisAlignedBB(0, y0, 0, 1, y1, 0.5));
            }
        }
        if (shape != EnumShape.STRAIGHT) {
            EnumFacing f = shape == EnumShape.OUTER_RIGHT ? facing.func_176746_e() : shape == EnumShape.INNER_RIGHT ? facing.func_176734_d() : shape == EnumShape.INNER_LEFT ? facing.func_176735_f() : facing;
            switch (f) {
                case SOUTH: list.add(new AxisAlignedBB(0.5, y0, 0.5, 1, y1, 1)); break; // south-east
                case WEST: list.add(new AxisAlignedBB(0, y0, 0.5, 0.5, y1, 1)); break; // south-west
                case EAST: list.add(new AxisAlignedBB(0.5, y0, 0, 1, y1, 0.5)); break; // north-east
                default: list.add(new AxisAlignedBB(0, y0, 0, 0.5, y1, 0.5)); // north-west
            }
        }
        return list;
    }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        state = func_176221_a(state, world, pos);
        if (face.func_176740_k() == EnumFacing.Axis.Y) return (face == EnumFacing.UP) == (state.func_177229_b(field_176308_b) == EnumHalf.TOP) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        EnumShape shape = state.func_177229_b(field_176310_M);
        EnumFacing facing = state.func_177229_b(field_176309_a);
        switch (shape) {
            case STRAIGHT: return facing == face ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
            case INNER_RIGHT: return facing == face || facing == face.func_176735_f() ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
            case INNER_LEFT: return facing == face || facing == face.func_176746_e() ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
            default: return BlockFaceShape.UNDEFINED;
        }
    }
    /**
     * Forge's BlockStairs also overrides doesSideBlockRendering to cull neighbours against its
     * full faces; this stub doesn't, so Block's answer is used.
     */
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }

    @Override public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state.func_177226_a(field_176309_a, rot.func_185831_a(state.func_177229_b(field_176309_a))); }
    @Override public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        EnumFacing facing = state.func_177229_b(field_176309_a);
        EnumFacing.Axis across = mirror == Mirror.LEFT_RIGHT ? EnumFacing.Axis.Z : mirror == Mirror.FRONT_BACK ? EnumFacing.Axis.X : null;
        if (facing.func_176740_k() != across) return state;
        IBlockState s = state.func_185907_a(Rotation.CLOCKWISE_180);
        switch (state.func_177229_b(field_176310_M)) {
            case OUTER_LEFT: return s.func_177226_a(field_176310_M, EnumShape.OUTER_RIGHT);
            case OUTER_RIGHT: return s.func_177226_a(field_176310_M, EnumShape.OUTER_LEFT);
            case INNER_LEFT: return s.func_177226_a(field_176310_M, EnumShape.INNER_RIGHT);
            case INNER_RIGHT: return s.func_177226_a(field_176310_M, EnumShape.INNER_LEFT);
            default: return s;
        }
    }

    public enum EnumHalf implements IStringSerializable {
        TOP("top"), BOTTOM("bottom");
        private final String name;
        EnumHalf(String name) { this.name = name; }
        @Override public String toString() { return name; }
        @Override public String func_176610_l() { return name; }
    }
    public enum EnumShape implements IStringSerializable {
        STRAIGHT("straight"), INNER_LEFT("inner_left"), INNER_RIGHT("inner_right"), OUTER_LEFT("outer_left"), OUTER_RIGHT("outer_right");
        private final String name;
        EnumShape(String name) { this.name = name; }
        @Override public String toString() { return name; }
        @Override public String func_176610_l() { return name; }
    }
}

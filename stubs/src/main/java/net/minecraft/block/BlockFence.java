// Stand-in for Minecraft's BlockFence: the NORTH/EAST/SOUTH/WEST connections worked out from the
// neighbours (solid faces and fences of the same material), 1.5 high collision, meta 0.
package net.minecraft.block;

import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's BlockFence, a right click does nothing here, whereas the real fence ties the
 * player's leashed mobs to it.
 */
public class BlockFence extends Block {
    public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
    public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
    public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
    public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");
    public static final AxisAlignedBB field_185671_f = new AxisAlignedBB(0.375, 0, 0.375, 0.625, 1.5, 0.625); // pillar

    public BlockFence(Material material, MapColor color) {
        super(material, color);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176526_a, false).func_177226_a(field_176525_b, false).func_177226_a(field_176527_M, false).func_177226_a(field_176528_N, false));
        func_149647_a(CreativeTabs.field_78031_c);
    }

    private static PropertyBool side(EnumFacing f) {
        switch (f) { case NORTH: return field_176526_a; case EAST: return field_176525_b; case SOUTH: return field_176527_M; case WEST: return field_176528_N; default: return null; }
    }
    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176526_a, field_176525_b, field_176527_M, field_176528_N); }
    @Override public int func_176201_c(IBlockState state) { return 0; }
    @Override public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        for (EnumFacing f : EnumFacing.field_176754_o) state = state.func_177226_a(side(f), func_176524_e(world, pos.func_177972_a(f), f.func_176734_d()));
        return state;
    }
    /** Whether the block at pos offers the fence a face to join on its side facing: a solid face, or a fence post of the same material. */
    public boolean func_176524_e(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        IBlockState s = world.func_180495_p(pos);
        BlockFaceShape shape = s.func_193401_d(world, pos, facing);
        Block b = s.func_177230_c();
        boolean excepted = b instanceof BlockLeaves || b instanceof BlockTrapDoor || s.func_185904_a() == Material.field_151592_s || s.func_185904_a() == Material.field_151588_w;
        // Unlike Minecraft's fence, a fence gate's MIDDLE_POLE side joins here only when its
        // material matches; there a fence gate always joins.
        return (!excepted && shape == BlockFaceShape.SOLID) || (shape == BlockFaceShape.MIDDLE_POLE && s.func_185904_a() == field_149764_J);
    }

    @Override public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        state = func_176221_a(state, world, pos);
        return new AxisAlignedBB(state.func_177229_b(field_176528_N) ? 0 : 0.375, 0, state.func_177229_b(field_176526_a) ? 0 : 0.375,
                state.func_177229_b(field_176525_b) ? 1 : 0.625, 1, state.func_177229_b(field_176527_M) ? 1 : 0.625);
    }
    @Override public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, Entity entity, boolean actual) {
        if (!actual) state = func_176221_a(state, world, pos);
        func_185492_a(pos, entityBox, boxes, field_185671_f);
        if (state.func_177229_b(field_176526_a)) func_185492_a(pos, entityBox, boxes, new AxisAlignedBB(0.375, 0, 0, 0.625, 1.5, 0.375));
        if (state.func_177229_b(field_176525_b)) func_185492_a(pos, entityBox, boxes, new AxisAlignedBB(0.625, 0, 0.375, 1, 1.5, 0.625));
        if (state.func_177229_b(field_176527_M)) func_185492_a(pos, entityBox, boxes, new AxisAlignedBB(0.375, 0, 0.625, 0.625, 1.5, 1));
        if (state.func_177229_b(field_176528_N)) func_185492_a(pos, entityBox, boxes, new AxisAlignedBB(0, 0, 0.375, 0.375, 1.5, 0.625));
    }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return face.func_176740_k() != EnumFacing.Axis.Y ? BlockFaceShape.MIDDLE_POLE : BlockFaceShape.CENTER;
    }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }

    @Override public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        IBlockState s = state;
        for (EnumFacing f : EnumFacing.field_176754_o) s = s.func_177226_a(side(rot.func_185831_a(f)), state.func_177229_b(side(f)));
        return s;
    }
    @Override public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        IBlockState s = state;
        for (EnumFacing f : EnumFacing.field_176754_o) s = s.func_177226_a(side(mirror.func_185803_b(f)), state.func_177229_b(side(f)));
        return s;
    }
}

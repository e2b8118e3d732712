// Stand-in for Minecraft's BlockTrapDoor: FACING, OPEN and HALF kept in meta, placed against the
// clicked face, opened and shut by a right click (not iron), thin boxes for open and shut.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's trapdoor, no redstone input is read here, so no trapdoor follows power and an
 * iron one can't be opened at all; Forge's climbing through an open trapdoor above a ladder is
 * also absent.
 */
public class BlockTrapDoor extends Block {
    public static final PropertyDirection field_176284_a = BlockHorizontal.field_185512_D;
    public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");
    public static final PropertyEnum<DoorHalf> field_176285_M = PropertyEnum.func_177709_a("half", DoorHalf.class);
    protected static final AxisAlignedBB field_185734_d = new AxisAlignedBB(0, 0, 0, 0.1875, 1, 1); // open, facing east
    protected static final AxisAlignedBB field_185735_e = new AxisAlignedBB(0.8125, 0, 0, 1, 1, 1); // open, facing west
    protected static final AxisAlignedBB field_185736_f = new AxisAlignedBB(0, 0, 0, 1, 1, 0.1875); // open, facing south
    protected static final AxisAlignedBB field_185737_g = new AxisAlignedBB(0, 0, 0.8125, 1, 1, 1); // open, facing north
    protected static final AxisAlignedBB field_185732_B = new AxisAlignedBB(0, 0, 0, 1, 0.1875, 1); // shut, bottom
    protected static final AxisAlignedBB field_185733_C = new AxisAlignedBB(0, 0.8125, 0, 1, 1, 1); // shut, top
    private static final SoundEvent OPEN_WOOD = SoundEvent.vanilla("block.wooden_trapdoor.open"), CLOSE_WOOD = SoundEvent.vanilla("block.wooden_trapdoor.close");
    private static final SoundEvent OPEN_IRON = SoundEvent.vanilla("block.iron_trapdoor.open"), CLOSE_IRON = SoundEvent.vanilla("block.iron_trapdoor.close");

    protected BlockTrapDoor(Material material) {
        super(material);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176284_a, EnumFacing.NORTH).func_177226_a(field_176283_b, false).func_177226_a(field_176285_M, DoorHalf.BOTTOM));
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176284_a, field_176283_b, field_176285_M); }
    protected static EnumFacing func_176281_b(int meta) {
        switch (meta & 3) { case 0: return EnumFacing.NORTH; case 1: return EnumFacing.SOUTH; case 2: return EnumFacing.WEST; default: return EnumFacing.EAST; }
    }
    protected static int func_176280_a(EnumFacing facing) {
        switch (facing) { case NORTH: return 0; case SOUTH: return 1; case WEST: return 2; default: return 3; }
    }
    /** Meta: low 2 bits facing (north, south, west, east), 4 = open, 8 = top half. */
    @Override public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176284_a, func_176281_b(meta)).func_177226_a(field_176283_b, (meta & 4) != 0).func_177226_a(field_176285_M, (meta & 8) == 0 ? DoorHalf.BOTTOM : DoorHalf.TOP);
    }
    @Override public int func_176201_c(IBlockState state) {
        return func_176280_a(state.func_177229_b(field_176284_a)) | (state.func_177229_b(field_176283_b) ? 4 : 0) | (state.func_177229_b(field_176285_M) == DoorHalf.TOP ? 8 : 0);
    }
    /** On a wall it hangs from the clicked face, high or low by the hit; on a floor or ceiling it faces the placer. */
    @Override public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Unlike Minecraft, a trapdoor placed next to power isn't set open at placement; it always
        // starts shut.
        IBlockState s = func_176223_P().func_177226_a(field_176283_b, false);
        if (facing.func_176740_k() != EnumFacing.Axis.Y) return s.func_177226_a(field_176284_a, facing).func_177226_a(field_176285_M, hitY > 0.5F ? DoorHalf.TOP : DoorHalf.BOTTOM);
        return s.func_177226_a(field_176284_a, placer.func_174811_aO().func_176734_d()).func_177226_a(field_176285_M, facing == EnumFacing.UP ? DoorHalf.BOTTOM : DoorHalf.TOP);
    }
    @Override public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return true; }
    /** A right click opens or shuts it, except for iron ones (those need redstone). */
    @Override public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (field_149764_J == Material.field_151573_f) return false;
        state = state.func_177231_a(field_176283_b);
        world.func_180501_a(pos, state, 2);
        func_185731_a(player, world, pos, state.func_177229_b(field_176283_b));
        return true;
    }
    protected void func_185731_a(EntityPlayer player, World world, BlockPos pos, boolean open) {
        boolean iron = field_149764_J == Material.field_151573_f;
        world.func_184133_a(player, pos, open ? (iron ? OPEN_IRON : OPEN_WOOD) : (iron ? CLOSE_IRON : CLOSE_WOOD), SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
    }

    @Override public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176283_b)) {
            switch (state.func_177229_b(field_176284_a)) {
                case SOUTH: return field_185736_f;
                case WEST: return field_185735_e;
                case EAST: return field_185734_d;
                default: return field_185737_g;
            }
        }
        return state.func_177229_b(field_176285_M) == DoorHalf.TOP ? field_185733_C : field_185732_B;
    }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        boolean top = state.func_177229_b(field_176285_M) == DoorHalf.TOP;
        return (face == EnumFacing.UP && top || face == EnumFacing.DOWN && !top) && !state.func_177229_b(field_176283_b) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
    @Override public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state.func_177226_a(field_176284_a, rot.func_185831_a(state.func_177229_b(field_176284_a))); }
    @Override public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176284_a))); }

    public enum DoorHalf implements IStringSerializable {
        TOP("top"), BOTTOM("bottom");
        private final String name;
        DoorHalf(String name) { this.name = name; }
        @Override public String toString() { return name; }
        @Override public String func_176610_l() { return name; }
    }
}

// Stand-in for Minecraft's BlockLog: a wood log whose LOG_AXIS follows the face it was placed on,
// that rotates with the world and asks nearby leaves to start decaying when it is broken.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike Forge's BlockLog, canSustainLeaves and isWood aren't overridden to return true, so logs
 * answer those as this stub's Block does.
 */
public abstract class BlockLog extends Block {
    public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

    public BlockLog() {
        super(Material.field_151575_d);
        func_149647_a(CreativeTabs.field_78030_b);
        func_149711_c(2.0F);
        func_149672_a(SoundType.field_185848_a);
    }

    /** Breaking a log tells the leaves within 4 blocks to check whether they still touch wood. */
    @Override public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        for (int x = -4; x <= 4; x++) for (int y = -4; y <= 4; y++) for (int z = -4; z <= 4; z++) {
            BlockPos p = pos.func_177982_a(x, y, z);
            IBlockState s = world.func_180495_p(p);
            if (s.func_177230_c().isLeaves(s, world, p)) s.func_177230_c().beginLeavesDecay(s, world, p);
        }
    }
    @Override public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta).func_177226_a(field_176299_a, EnumAxis.func_176870_a(facing.func_176740_k()));
    }
    @Override public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        if (rot != Rotation.CLOCKWISE_90 && rot != Rotation.COUNTERCLOCKWISE_90) return state;
        EnumAxis a = state.func_177229_b(field_176299_a);
        return a == EnumAxis.X ? state.func_177226_a(field_176299_a, EnumAxis.Z) : a == EnumAxis.Z ? state.func_177226_a(field_176299_a, EnumAxis.X) : state;
    }

    public enum EnumAxis implements IStringSerializable {
        X("x"), Y("y"), Z("z"), NONE("none");
        private final String name;
        EnumAxis(String name) { this.name = name; }
        public static EnumAxis func_176870_a(EnumFacing.Axis axis) { return axis == EnumFacing.Axis.X ? X : axis == EnumFacing.Axis.Y ? Y : axis == EnumFacing.Axis.Z ? Z : NONE; }
        @Override public String toString() { return name; }
        @Override public String func_176610_l() { return name; }
    }
}

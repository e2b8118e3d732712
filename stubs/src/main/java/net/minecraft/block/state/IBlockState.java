// Stand-in for Minecraft's IBlockState: a block with property values, and the block's answers for it.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();
    Collection<IProperty<?>> func_177227_a();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    /** withProperty; takes any property and value (as raw callers pass them) and throws if the value is not one of the property's. */
    IBlockState func_177226_a(IProperty<?> property, Comparable<?> value);
    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
    default boolean func_185917_h() { return func_177230_c().func_149686_d(this); }
    default boolean func_185914_p() { return func_177230_c().func_149662_c(this); }
    default float func_185887_b(World world, BlockPos pos) { return func_177230_c().func_176195_g(this, world, pos); }
    default IBlockState func_185907_a(Rotation rot) { return func_177230_c().func_185499_a(this, rot); }
    default IBlockState func_185902_a(Mirror mirror) { return func_177230_c().func_185471_a(this, mirror); }
    default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }
    default BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing face) { return func_177230_c().func_193383_a(world, this, pos, face); }
    default boolean isSideSolid(IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing side) { return func_177230_c().isSideSolid(this, world, pos, side); }
}

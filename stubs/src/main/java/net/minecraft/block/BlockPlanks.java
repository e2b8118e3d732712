// Stand-in for Minecraft's BlockPlanks: the six vanilla wood types as one block's VARIANT, kept in meta.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IStringSerializable;

public class BlockPlanks extends Block {
    public static final PropertyEnum<EnumType> field_176383_a = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockPlanks() { super(Material.field_151575_d); func_149647_a(CreativeTabs.field_78030_b); }
    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176383_a); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176383_a, EnumType.func_176837_a(meta)); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176383_a).func_176839_a(); }
    @Override public int func_180651_a(IBlockState state) { return func_176201_c(state); }

    /**
     * Unlike Minecraft's EnumType, a wood type carries only its name here, with no map colour or
     * unlocalized name.
     */
    public enum EnumType implements IStringSerializable {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), DARK_OAK("dark_oak");
        private final String name;
        EnumType(String name) { this.name = name; }
        public int func_176839_a() { return ordinal(); }
        public static EnumType func_176837_a(int meta) { return meta >= 0 && meta < values().length ? values()[meta] : OAK; }
        @Override public String toString() { return name; }
        @Override public String func_176610_l() { return name; }
    }
}

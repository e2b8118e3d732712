// Stand-in for Minecraft's BlockLeaves (with Forge's IShearable): the DECAYABLE and CHECK_DECAY
// flags (set for a check when a neighbour breaks; nothing ticks the decay here) and the sapling drop chance.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public abstract class BlockLeaves extends Block implements IShearable {
    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");
    protected boolean field_185686_c;

    public BlockLeaves() {
        super(Material.field_151584_j);
        func_149647_a(CreativeTabs.field_78031_c);
        func_149711_c(0.2F);
        func_149713_g(1);
        func_149672_a(SoundType.field_185850_c);
    }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);

    /** Breaking leaves tells the leaves within 1 block to check for decay. */
    @Override public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            BlockPos p = pos.func_177982_a(x, y, z);
            IBlockState s = world.func_180495_p(p);
            if (!p.equals(pos) && s.func_177230_c().isLeaves(s, world, p)) s.func_177230_c().beginLeavesDecay(s, world, p);
        }
    }
    @Override public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
        if (state.func_177227_a().contains(field_176236_b) && !state.func_177229_b(field_176236_b)) world.func_180501_a(pos, state.func_177226_a(field_176236_b, true), 4);
    }
    @Override public int func_149745_a(Random rand) { return rand.nextInt(20) == 0 ? 1 : 0; }
    /** The vanilla sapling, when one is registered. */
    @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        Block sapling = Block.func_149684_b("minecraft:sapling");
        return sapling == null ? net.minecraft.init.Items.field_190931_a : Item.func_150898_a(sapling);
    }
    protected int func_176232_d(IBlockState state) { return 20; }
    /** Forge's leaves drops: a sapling at 1 in 20 (better with fortune). */
    @Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int chance = func_176232_d(state);
        if (fortune > 0) chance = Math.max(10, chance - (2 << fortune));
        // Unlike Forge's BlockLeaves, only this sapling roll is made; Forge follows it with a
        // second, rarer roll passed to dropApple, which oak leaves use for apples, and no
        // dropApple exists here.
        if (rand.nextInt(chance) == 0) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != net.minecraft.init.Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }

    @Override public boolean func_149662_c(IBlockState state) { return !field_185686_c; }
    @Override public boolean func_176214_u(IBlockState state) { return false; }
    @Override public BlockRenderLayer func_180664_k() { return field_185686_c ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID; }
    @Override public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return (field_185686_c || world.func_180495_p(pos.func_177972_a(side)).func_177230_c() != this) && super.func_176225_a(state, world, pos, side);
    }
    @Override public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return true; }
    @Override public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }
}

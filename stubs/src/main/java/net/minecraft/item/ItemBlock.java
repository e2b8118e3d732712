// Stand-in for Minecraft's ItemBlock: the item form of a block; using it on a block places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    /**
     * Maps the block to this item on construction; Forge does this when the item is registered.
     */
    public ItemBlock(Block block) { this.field_150939_a = block; Item.field_179220_a.put(block, this); }
    public Block func_179223_d() { return field_150939_a; }
    @Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
    @Override public String func_77658_a() { return field_150939_a.func_149739_a(); }
    @Override public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    @Override public void func_77624_a(ItemStack stack, World world, java.util.List<String> tooltip, net.minecraft.client.util.ITooltipFlag flag) { field_150939_a.func_190948_a(stack, world, tooltip, flag); }

    @Override public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState clicked = world.func_180495_p(pos);
        if (!clicked.func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !world.func_190527_a(field_150939_a, pos, false, facing, player))
            return EnumActionResult.FAIL;
        IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player);
        // No place sound here; vanilla plays one before shrinking.
        if (placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state)) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) return false;
        IBlockState state = world.func_180495_p(pos);
        // Vanilla also applies BlockEntityTag data and a placed-block trigger; this stub skips
        // both.
        if (state.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, state, player, stack);
        return true;
    }
}

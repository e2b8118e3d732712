// Stand-in for Minecraft's ItemSlab: places the half slab, or turns a half slab of the same type
// into the double slab when used on its open side (or placed into its block space).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock {
    private final BlockSlab field_179226_c;
    private final BlockSlab field_179225_d;

    /**
     * Vanilla also sets has-subtypes and names the item by slab variant; this stub does neither.
     */
    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) { super(block); this.field_179226_c = singleSlab; this.field_179225_d = doubleSlab; }

    @Override public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !player.func_175151_a(pos.func_177972_a(facing), facing, stack)) return EnumActionResult.FAIL;
        Comparable<?> type = field_179226_c.func_185674_a(stack);
        IBlockState clicked = world.func_180495_p(pos);
        if (clicked.func_177230_c() == field_179226_c) {
            BlockSlab.EnumBlockHalf half = clicked.func_177229_b(BlockSlab.field_176554_a);
            if ((facing == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM || facing == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP)
                    && clicked.func_177229_b(field_179226_c.func_176551_l()) == type) {
                // No entity-collision check precedes the merge, and SUCCESS is returned even if
                // the block wasn't set, unlike vanilla.
                makeDouble(player, stack, world, pos, type);
                return EnumActionResult.SUCCESS;
            }
        }
        IBlockState beside = world.func_180495_p(pos.func_177972_a(facing));
        if (beside.func_177230_c() == field_179226_c && beside.func_177229_b(field_179226_c.func_176551_l()) == type) {
            makeDouble(player, stack, world, pos.func_177972_a(facing), type);
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
    private void makeDouble(EntityPlayer player, ItemStack stack, World world, BlockPos pos, Comparable<?> type) {
        IBlockState state = field_179225_d.func_176223_P().func_177226_a(field_179226_c.func_176551_l(), type);
        if (!world.func_180501_a(pos, state, 11)) return;
        SoundType sound = field_179225_d.getSoundType(state, world, pos, player);
        world.func_184133_a(player, pos, sound.func_185841_e(), SoundCategory.BLOCKS, (sound.func_185843_a() + 1.0F) / 2.0F, sound.func_185847_b() * 0.8F);
        // No placed-block trigger fires, unlike vanilla.
        stack.func_190918_g(1);
    }
}

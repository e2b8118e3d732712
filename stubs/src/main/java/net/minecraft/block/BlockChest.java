// Stand-in for Minecraft's BlockChest: a block holding a TileEntityChest; a right-click opens it (no
// double chests, no lid blocked by a cat or a block above).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
    public BlockChest() { super(Material.field_151575_d); func_149711_c(2.5F); }
    @Override public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }
    @Override public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) return true;
        TileEntity te = world.func_175625_s(pos);
        // Vanilla also counts the opening in the player's stats, and this stub does not.
        if (te instanceof TileEntityChest) player.func_71007_a((IInventory) te);
        return true;
    }
}

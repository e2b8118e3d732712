/*
 * Defines a wooden chair block whose fluent setters each apply one value and return this, so a
 * caller can chain them after the constructor. Flammability sits in a field that is 0 until set
 * and is returned for every face. A right-click on the server spawns an
 * EntitySeat.EntitySeatCustom at the block and mounts the player, unless one is already there; the
 * client does nothing but still returns true.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.entity.EntitySeat;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A wooden chair, built and configured by NewFantasyModBlocks with fluent setters like
 * BlockBaseChain. Right-clicking it seats the player on an EntitySeat.EntitySeatCustom.
 */
public class BlockBaseChair extends Block {

    /**
     * 0 until setFlammabilityVal is called, as in BlockBaseBarrel.
     */
    private int flammability = 0;

    /**
     * The name becomes both the registry name and the value given to func_149663_c.
     */
    public BlockBaseChair(String name) {
        super(Material.field_151575_d);
        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149672_a(SoundType.field_185848_a);
        // The same defaults as BlockBaseBarrel; NewFantasyModBlocks sets them again through the
        // setters below.
        this.func_149711_c(2.5f);
        this.func_149752_b(2.5f);
        this.func_149647_a(CreativeTabs.field_78031_c);
    }

    public BlockBaseChair setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseChair setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseChair setFlammabilityVal(int flammability) {
        // Stored only; getFlammability reads it for every position and face.
        this.flammability = flammability;
        return this;
    }

    public BlockBaseChair setTool(String tool, int level) {
        // Passed straight through, so an unknown tool string is kept as given.
        this.setHarvestLevel(tool, level);
        return this;
    }

    public BlockBaseChair setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return flammability;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the server makes a seat, only for a player who is not riding already, and only when
        // no seat is on this chair yet.
        if (!world.field_72995_K && !player.func_184218_aH()) {
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            // The box is exactly the chair's own cube: pos (10, 64, -3) checks (10, 64, -3) to
            // (11, 65, -2), so a seat in a neighbouring block does not count.
            if (world.func_72872_a(EntitySeat.EntitySeatCustom.class, new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1)).isEmpty()) {
                // The seat is built from pos, the same block the box above was taken from.
                EntitySeat.EntitySeatCustom seat = new EntitySeat.EntitySeatCustom(world, pos);
                world.func_72838_d(seat);
                // Mounting comes after spawning, so the player rides an entity already in the
                // world.
                player.func_184220_m(seat);
            }
        }
        // True on both sides, so the held item is not used as well.
        return true;
    }
}

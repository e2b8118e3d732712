// Stand-in for Forge's BlockEvent: HarvestDropsEvent (the stacks a broken block drops, editable) and
// BreakEvent (a player breaking a block; cancel = not broken).
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) { this.world = world; this.pos = pos; this.state = state; }
    public World getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public IBlockState getState() { return state; }

    public static class HarvestDropsEvent extends BlockEvent {
        private final List<ItemStack> drops;
        private final boolean isSilkTouching;
        private final float dropChance;

        /**
         * There is no fortune level or harvester, and the drop chance cannot be set, unlike
         * Forge's getFortuneLevel, getHarvester and setDropChance.
         */
        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, float dropChance, List<ItemStack> drops, boolean isSilkTouching) {
            super(world, pos, state);
            this.dropChance = dropChance; this.drops = drops; this.isSilkTouching = isSilkTouching;
        }
        public List<ItemStack> getDrops() { return drops; }
        public boolean isSilkTouching() { return isSilkTouching; }
        public float getDropChance() { return dropChance; }
    }

    public static class BreakEvent extends BlockEvent {
        /**
         * The player is dropped, so there is no getPlayer and no experience-to-drop accessors,
         * unlike Forge's BreakEvent.
         */
        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) { super(world, pos, state); }
    }
}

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
        private final int fortuneLevel;
        private final List<ItemStack> drops;
        private final boolean isSilkTouching;
        private float dropChance;
        private final EntityPlayer harvester;

        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortuneLevel, float dropChance, List<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
            super(world, pos, state);
            this.fortuneLevel = fortuneLevel; this.dropChance = dropChance; this.drops = drops;
            this.harvester = harvester; this.isSilkTouching = isSilkTouching;
        }
        public int getFortuneLevel() { return fortuneLevel; }
        public List<ItemStack> getDrops() { return drops; }
        public boolean isSilkTouching() { return isSilkTouching; }
        public float getDropChance() { return dropChance; }
        public void setDropChance(float dropChance) { this.dropChance = dropChance; }
        /** Null when no player broke the block. */
        public EntityPlayer getHarvester() { return harvester; }
    }

    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;
        private int exp;

        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) { super(world, pos, state); this.player = player; }
        public EntityPlayer getPlayer() { return player; }
        public int getExpToDrop() { return isCanceled() ? 0 : exp; }
        public void setExpToDrop(int exp) { this.exp = exp; }
    }
}

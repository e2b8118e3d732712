// Stand-in for Forge's PlayerInteractEvent and its click kinds. A canceled event uses the
// cancellation result (default PASS) as the click's answer.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
    private final EnumHand hand;
    private final BlockPos pos;
    private EnumActionResult cancellationResult = EnumActionResult.PASS;

    public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos) {
        super(player); this.hand = hand; this.pos = pos;
    }
    public EnumHand getHand() { return hand; }
    public BlockPos getPos() { return pos; }
    public World getWorld() { return getEntityPlayer().field_70170_p; }
    public EnumActionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(EnumActionResult result) { this.cancellationResult = result; }

    public static class EntityInteractSpecific extends PlayerInteractEvent {
        private final Entity target;

        /**
         * localPos is ignored here; Forge's EntityInteractSpecific keeps it for getLocalPos.
         */
        public EntityInteractSpecific(EntityPlayer player, EnumHand hand, Entity target, Vec3d localPos) {
            super(player, hand, new BlockPos(target)); this.target = target;
        }
        public Entity getTarget() { return target; }
    }

    public static class EntityInteract extends PlayerInteractEvent {
        /**
         * The target is not kept, so there is no getTarget here, unlike Forge's EntityInteract.
         */
        public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) { super(player, hand, new BlockPos(target)); }
    }

    /** useBlock / useItem: DENY skips the block's or the item's use; canceling denies both. */
    public static class RightClickBlock extends PlayerInteractEvent {
        private Result useBlock = Result.DEFAULT, useItem = Result.DEFAULT;

        /**
         * face and hitVec are ignored, so there is no getFace or getHitVec. There are also no
         * setUseBlock or setUseItem setters, unlike Forge.
         */
        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, hand, pos); }
        public Result getUseBlock() { return useBlock; }
        public Result getUseItem() { return useItem; }
        @Override public void setCanceled(boolean canceled) {
            super.setCanceled(canceled);
            if (canceled) { useBlock = Result.DENY; useItem = Result.DENY; }
        }
    }

    /** A right-click with the held item, at no block or entity. */
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player, EnumHand hand) { super(player, hand, new BlockPos(player)); }
    }

    /** Posted by the client when a left click hits nothing within reach (the server is not told). */
    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(EntityPlayer player) { super(player, EnumHand.MAIN_HAND, new BlockPos(player)); }
    }
}

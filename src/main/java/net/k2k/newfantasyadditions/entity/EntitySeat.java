/*
 * Gives BlockBaseChair an entity to seat a rider on. The position constructor centres the seat in
 * the chair block, and every server tick checks that it is still ridden and still on a chair,
 * removing it otherwise.
 */
package net.k2k.newfantasyadditions.entity;

import net.k2k.newfantasyadditions.block.BlockBaseChair;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds the seat entity that BlockBaseChair mounts the player on. It is not an element:
 * NewFantasyModEntities registers EntitySeatCustom as "seat".
 */
public class EntitySeat {

    /**
     * A sizeless entity with no AI. It removes itself on the server once nobody rides it or the
     * block under it is no longer a chair.
     */
    public static class EntitySeatCustom extends Entity {
        public EntitySeatCustom(World world) {
            super(world);
            this.func_70105_a(0.0F, 0.0F);
        }

        public EntitySeatCustom(World world, BlockPos pos) {
            // Calls the world constructor first, so the zero size is set before the seat is
            // placed.
            this(world);
            // The 0.3 seat height is a guess. It stays under 0.5, so func_180425_c still gives the
            // chair's own position.
            this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.3D, pos.func_177952_p() + 0.5D);
        }

        @Override
        protected void func_70088_a() {
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // The check runs from the first tick, so the rider must be mounted before the seat's
            // first server update or the seat is removed at once. Only the server removes it;
            // clients do not drop the seat on their own.
            if (!this.field_70170_p.field_72995_K && (!this.func_184207_aI()
                    || !(this.field_70170_p.func_180495_p(this.func_180425_c()).func_177230_c() instanceof BlockBaseChair))) {
                this.func_70106_y();
            }
        }

        @Override
        protected void func_70037_a(NBTTagCompound compound) {
        }

        @Override
        protected void func_70014_b(NBTTagCompound compound) {
        }
    }
}

// Stand-in for Minecraft's EntityArmorStand: the six part rotations that the armour models read.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Rotations;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {
    /**
     * These rotations never change in this stub; in Minecraft they come from the entity's synced
     * data and its saved Pose tag.
     */
    private Rotations head = new Rotations(0, 0, 0), body = new Rotations(0, 0, 0), leftArm = new Rotations(-10, 0, -10),
            rightArm = new Rotations(-15, 0, 10), leftLeg = new Rotations(-1, 0, -1), rightLeg = new Rotations(1, 0, 1);
    public EntityArmorStand(World world) { super(world); }
    public Rotations func_175418_s() { return head; }
    public Rotations func_175408_t() { return body; }
    public Rotations func_175404_u() { return leftArm; }
    public Rotations func_175411_v() { return rightArm; }
    public Rotations func_175403_w() { return leftLeg; }
    public Rotations func_175407_x() { return rightLeg; }
}

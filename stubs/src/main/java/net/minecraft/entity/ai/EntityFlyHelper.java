// Stand-in for Minecraft's EntityFlyHelper: steps the mob straight toward the wanted point in 3D by
// speed * flying speed attribute (movement speed on the ground or when it has none); switches gravity
// off while it moves and back on when it has nothing to do, as vanilla's does.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityFlyHelper extends EntityMoveHelper {
    public EntityFlyHelper(EntityLiving entity) { super(entity); }

    @Override
    public void func_75641_c() {
        if (field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            field_188491_h = EntityMoveHelper.Action.WAIT;
            field_75648_a.func_189654_d(true);
            double fly = attribute(SharedMonsterAttributes.field_193334_e);
            double attr = field_75648_a.field_70122_E || fly < 0 ? attribute(SharedMonsterAttributes.field_111263_d) : fly;
            // Vanilla turns at most 10 degrees per update and flies by speed and pitch; here
            // position and yaw are set at once.
            stepToward(true, field_75645_e * attr);
        } else {
            field_75648_a.func_189654_d(false);
        }
    }
}

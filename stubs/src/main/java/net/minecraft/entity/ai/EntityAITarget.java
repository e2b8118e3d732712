// Stand-in for Minecraft's EntityAITarget: base of the target tasks; keeps a target while it lives
// and is within the follow range. Everything counts as seen and reachable (no senses, no paths).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature creature, boolean checkSight) { this(creature, checkSight, false); }

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        field_75299_d = creature;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase t = field_75299_d.func_70638_az();
        if (t == null) t = field_188509_g;
        if (t == null || !t.func_70089_S() || isInvulnerablePlayer(t)) return false;
        double d = func_111175_f();
        if (field_75299_d.func_70068_e(t) > d * d) return false;
        field_75299_d.func_70624_b(t);
        return true;
    }

    protected double func_111175_f() {
        IAttributeInstance a = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return a == null ? 16.0D : a.func_111126_e();
    }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    /** Alive, not the owner itself nor its tamer, and not a creative player unless includeInvincibles. */
    protected boolean func_75296_a(EntityLivingBase t, boolean includeInvincibles) {
        // Vanilla also rejects targets on the owner's team or of a class it cannot attack. Neither
        // is checked here or in func_75253_b.
        if (t == null || t == field_75299_d || !t.func_70089_S()) return false;
        if (field_75299_d instanceof EntityTameable && t == ((EntityTameable) field_75299_d).func_70902_q()) return false;
        return includeInvincibles || !isInvulnerablePlayer(t);
    }

    private static boolean isInvulnerablePlayer(EntityLivingBase t) {
        return t instanceof EntityPlayer && ((EntityPlayer) t).field_71075_bZ.field_75098_d;
    }
}

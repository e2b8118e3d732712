// Stand-in for Minecraft's EntityMob: a hostile creature with an attack damage attribute and the
// melee attack that uses it.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) { super(world); this.field_70728_aV = 5; }
    @Override protected void func_110147_ax() { super.func_110147_ax(); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e); }
    @Override public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }
    /** Melee: attack damage attribute plus the held weapon's enchantments, knockback, fire aspect. */
    @Override public boolean func_70652_k(Entity target) {
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knock = 0;
        if (target instanceof EntityLivingBase) {
            damage += EnchantmentHelper.func_152377_a(func_184614_ca(), ((EntityLivingBase) target).func_70668_bt());
            knock = EnchantmentHelper.func_77501_a(this);
        }
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knock > 0) {
                ((EntityLivingBase) target).func_70653_a(this, knock * 0.5F, MathHelper.func_76126_a(field_70177_z * 0.017453292F), -MathHelper.func_76134_b(field_70177_z * 0.017453292F));
                field_70159_w *= 0.6D; field_70179_y *= 0.6D;
            }
            int fire = EnchantmentHelper.func_90036_a(this);
            if (fire > 0) target.func_70015_d(fire * 4);
        }
        // A hit here skips two things the game does next: an axe's chance to disable a blocking
        // player's shield, and applyEnchantments for thorns-style effects.
        return hit;
    }
}

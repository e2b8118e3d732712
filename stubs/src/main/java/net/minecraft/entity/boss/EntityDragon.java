// Stand-in for Minecraft's EntityDragon: a boss with 200 health.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IMob {
    /**
     * Vanilla's dragon also sets noClip to pass through blocks; it is not set here.
     */
    public EntityDragon(World world) { super(world); func_70105_a(16.0F, 8.0F); field_70178_ae = true; func_189654_d(true); }
    @Override protected void func_110147_ax() { super.func_110147_ax(); func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D); }
    @Override public boolean func_184222_aU() { return false; }
    @Override protected boolean func_70692_ba() { return false; }
}

// Stand-in for Minecraft's EntityWitherSkeleton: spawns holding a stone sword, immune to fire, refuses Wither.
package net.minecraft.entity.monster;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityWitherSkeleton extends AbstractSkeleton {
    /**
     * Every instance holds the stone sword here; the game equips it only when the mob spawns.
     */
    public EntityWitherSkeleton(World world) { super(world); func_70105_a(0.7F, 2.4F); field_70178_ae = true; func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q)); }
    @Override public boolean func_70687_e(PotionEffect effect) { return effect.func_188419_a() != MobEffects.field_82731_v && super.func_70687_e(effect); }
}

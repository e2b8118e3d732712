// Stand-in for Minecraft's Potion: an effect type. performEffect does what the vanilla effects that
// act each tick do (regeneration, poison, wither, instant health/damage, those two swapped for the
// undead); others act through the places that read them (speed and strength through attribute
// modifiers, etc.).
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private final Map<IAttribute, AttributeModifier> field_111188_I = new HashMap<>();
    private final boolean field_76418_K;
    private String field_76416_I = "";

    /**
     * The color is dropped; the game's potion keeps it for particles.
     */
    protected Potion(boolean isBadEffect, int liquidColor) { this.field_76418_K = isBadEffect; }

    public static Potion func_180142_b(String name) { return ForgeRegistries.POTIONS.getValue(new ResourceLocation(name)); }

    public Potion func_76390_b(String name) { field_76416_I = name; return this; }
    public String func_76393_a() { return field_76416_I; }
    public boolean func_76398_f() { return field_76418_K; }
    public boolean func_76403_b() { return false; }
    public boolean shouldRenderInvText(PotionEffect effect) { return true; }
    public boolean shouldRenderHUD(PotionEffect effect) { return true; }

    public boolean func_76397_a(int duration, int amplifier) {
        if (this == MobEffects.field_76428_l) { int k = 50 >> amplifier; return k <= 0 || duration % k == 0; }
        if (this == MobEffects.field_76436_u) { int k = 25 >> amplifier; return k <= 0 || duration % k == 0; }
        if (this == MobEffects.field_82731_v) { int k = 40 >> amplifier; return k <= 0 || duration % k == 0; }
        return this == MobEffects.field_76438_s;
    }
    /**
     * Hunger and saturation do nothing here; the game adds exhaustion or food to a player.
     */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == MobEffects.field_76428_l) { if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F); }
        else if (this == MobEffects.field_76436_u) { if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F); }
        else if (this == MobEffects.field_82731_v) entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        else if (heals(entity)) entity.func_70691_i(Math.max(4 << amplifier, 0));
        else if (this == MobEffects.field_76433_i || this == MobEffects.field_76432_h) entity.func_70097_a(DamageSource.field_76376_m, 6 << amplifier);
    }
    public void func_180793_a(Entity source, Entity indirectSource, EntityLivingBase entity, int amplifier, double health) {
        if (heals(entity)) entity.func_70691_i((float) ((int) (health * (4 << amplifier) + 0.5D)));
        else if (this == MobEffects.field_76433_i || this == MobEffects.field_76432_h) entity.func_70097_a(source == null ? DamageSource.field_76376_m : DamageSource.func_76354_b(source, indirectSource), (float) ((int) (health * (6 << amplifier) + 0.5D)));
        else func_76394_a(entity, amplifier);
    }
    /** Instant health heals the living and instant damage heals the undead. */
    private boolean heals(EntityLivingBase entity) { return this == (entity.func_70662_br() ? MobEffects.field_76433_i : MobEffects.field_76432_h); }

    public Potion func_111184_a(IAttribute attr, String uuid, double amount, int op) {
        field_111188_I.put(attr, new AttributeModifier(UUID.fromString(uuid), func_76393_a(), amount, op));
        return this;
    }
    public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : field_111188_I.entrySet()) {
            IAttributeInstance inst = map.func_111151_a(e.getKey());
            if (inst != null) inst.func_111124_b(e.getValue());
        }
    }
    public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : field_111188_I.entrySet()) {
            IAttributeInstance inst = map.func_111151_a(e.getKey());
            if (inst == null) continue;
            AttributeModifier m = e.getValue();
            inst.func_111124_b(m);
            inst.func_111121_a(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, m.func_111164_d() * (amplifier + 1), m.func_111169_c()));
        }
    }
}

// Stand-in for Minecraft's MobEffects: the vanilla potions, registered under their names; speed,
// slowness, strength, weakness, health boost and luck carry their attribute modifiers, absorption
// gives and takes back its absorption hearts.
package net.minecraft.init;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76424_c = reg("speed", false, 8171462).func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.20000000298023224D, 2);
    public static final Potion field_76421_d = reg("slowness", true, 5926017).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448D, 2);
    /**
     * Haste and mining fatigue carry no attack-speed modifier here, nor does unluck carry a luck
     * modifier; in vanilla they change attack speed by 0.1 per level and luck by -1.
     */
    public static final Potion field_76422_e = reg("haste", false, 14270531);
    public static final Potion field_76419_f = reg("mining_fatigue", true, 4866583);
    public static final Potion field_76420_g = reg("strength", false, 9643043).func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 0);
    public static final Potion field_76432_h = instant("instant_health", false, 16262179);
    public static final Potion field_76433_i = instant("instant_damage", true, 4393481);
    public static final Potion field_76430_j = reg("jump_boost", false, 2293580);
    public static final Potion field_76431_k = reg("nausea", true, 5578058);
    public static final Potion field_76428_l = reg("regeneration", false, 13458603);
    public static final Potion field_76429_m = reg("resistance", false, 10044730);
    public static final Potion field_76426_n = reg("fire_resistance", false, 14981690);
    public static final Potion field_76427_o = reg("water_breathing", false, 3035801);
    public static final Potion field_76441_p = reg("invisibility", false, 8356754);
    public static final Potion field_76440_q = reg("blindness", true, 2039587);
    public static final Potion field_76439_r = reg("night_vision", false, 2039713);
    public static final Potion field_76438_s = reg("hunger", true, 5797459);
    public static final Potion field_76437_t = reg("weakness", true, 4738376).func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, 0);
    public static final Potion field_76436_u = reg("poison", true, 5149489);
    public static final Potion field_82731_v = reg("wither", true, 3484199);
    /**
     * Vanilla's health boost also lowers health to the new maximum when it is removed, which this
     * plain potion does not.
     */
    public static final Potion field_180152_w = reg("health_boost", false, 16284963).func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, 0);
    public static final Potion field_76444_x = reg("absorption", new Potion(false, 2445989) {
        @Override public void func_111187_a(EntityLivingBase e, AbstractAttributeMap map, int amplifier) { e.func_110149_m(e.func_110139_bj() - 4 * (amplifier + 1)); super.func_111187_a(e, map, amplifier); }
        @Override public void func_111185_a(EntityLivingBase e, AbstractAttributeMap map, int amplifier) { e.func_110149_m(e.func_110139_bj() + 4 * (amplifier + 1)); super.func_111185_a(e, map, amplifier); }
    });
    public static final Potion field_76443_y = instant("saturation", false, 16262179);
    public static final Potion field_188423_x = reg("glowing", false, 9740385);
    public static final Potion field_188424_y = reg("levitation", true, 13565951);
    public static final Potion field_188425_z = reg("luck", false, 3381504).func_111184_a(SharedMonsterAttributes.field_188792_h, "03C3C89D-7037-4B42-869F-B146BCB64D2E", 1.0D, 0);
    public static final Potion field_189112_A = reg("unluck", true, 12624973);

    private static Potion reg(String name, boolean bad, int color) { return reg(name, new Potion(bad, color) { }); }
    private static Potion instant(String name, boolean bad, int color) { return reg(name, new Potion(bad, color) { @Override public boolean func_76403_b() { return true; } }); }
    private static Potion reg(String name, Potion p) {
        // The name key is effect. plus the registry name, whereas several vanilla keys differ,
        // such as effect.moveSpeed for speed.
        p.func_76390_b("effect." + name);
        p.setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(p);
        return p;
    }
}

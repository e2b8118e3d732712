// Stand-in for Minecraft's DamageSource: a damage type with its flags and its sources.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.math.Vec3d;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public final String field_76373_n;
    private boolean unblockable, absolute, fire, projectile, magic, creative;

    public DamageSource(String type) { this.field_76373_n = type; }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) { return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b(); }
    public static DamageSource func_76356_a(Entity thrown, Entity thrower) { return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b(); }
    public static DamageSource func_76362_a(EntityFireball fireball, Entity shooter) {
        // A missing shooter leaves the indirect source null here, where the game passes the
        // fireball itself.
        return new EntityDamageSourceIndirect(shooter == null ? "onFire" : "fireball", fireball, shooter).func_76361_j().func_76349_b();
    }
    public static DamageSource func_76354_b(Entity source, Entity indirect) { return new EntityDamageSourceIndirect("indirectMagic", source, indirect).func_76348_h().func_82726_p(); }
    public static DamageSource func_92087_a(Entity source) { return new EntityDamageSource("thorns", source).func_180138_v().func_82726_p(); }

    /**
     * The game also zeroes the hunger exhaustion such a hit costs; no exhaustion is kept here.
     */
    public DamageSource func_76348_h() { unblockable = true; return this; }
    public DamageSource func_151518_m() { absolute = true; return this; }
    public DamageSource func_76359_i() { creative = true; return this; }
    public DamageSource func_76361_j() { fire = true; return this; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public DamageSource func_82726_p() { magic = true; return this; }
    /**
     * Ignored here; the game marks the source as thorns damage.
     */
    public DamageSource func_180138_v() { return this; }

    public boolean func_76363_c() { return unblockable; }
    public boolean func_151517_h() { return absolute; }
    public boolean func_76357_e() { return creative; }
    public boolean func_76347_k() { return fire; }
    public boolean func_76352_a() { return projectile; }
    public boolean func_82725_o() { return magic; }
    public String func_76355_l() { return field_76373_n; }
    /** The entity that caused the damage in the end (the shooter of an arrow). */
    public Entity func_76346_g() { return null; }
    /** The entity that hit directly (the arrow itself). */
    public Entity func_76364_f() { return func_76346_g(); }
    /** Where the damage came from: the place of the entity that hit, or null. */
    public Vec3d func_188404_v() { return null; }
}

// Stand-in for Minecraft's EntityLiving: AI task lists, attack target, navigator and helpers, the
// mob's melee attack, persistence and its loot table (rolled on death).
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;
    protected EntityLookHelper field_70749_g;
    protected EntityMoveHelper field_70765_h;
    protected PathNavigate field_70699_by;
    protected int field_70728_aV;
    private EntityLivingBase field_70696_bz;
    private boolean field_82179_bU;
    private boolean noAI;
    private boolean field_184174_b;
    private final java.util.Map<PathNodeType, Float> field_184664_bv = new java.util.EnumMap<>(PathNodeType.class);
    public int idleTime;

    public EntityLiving(World world) {
        super(world);
        field_70714_bg = new EntityAITasks();
        field_70715_bh = new EntityAITasks();
        field_70749_g = new EntityLookHelper(this);
        field_70765_h = new EntityMoveHelper(this);
        field_70699_by = func_175447_b(world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }
    protected void func_184651_r() { }
    protected PathNavigate func_175447_b(World world) { return new PathNavigateGround(this, world); }
    @Override protected void func_110147_ax() { super.func_110147_ax(); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D); }

    public EntityLookHelper func_70671_ap() { return field_70749_g; }
    public EntityMoveHelper func_70605_aq() { return field_70765_h; }
    public PathNavigate func_70661_as() { return field_70699_by; }
    public EntityLivingBase func_70638_az() { return field_70696_bz; }
    public void func_70624_b(EntityLivingBase target) { field_70696_bz = target; }
    public void func_110163_bv() { field_82179_bU = true; }
    public boolean func_104002_bU() { return field_82179_bU; }
    public void func_94061_f(boolean b) { noAI = b; }
    public boolean func_175446_cd() { return noAI; }
    /** Read by nothing in the stand-in; kept as the flag its caller sets. */
    public void func_184174_b(boolean b) { field_184174_b = b; }
    public void func_184644_a(PathNodeType type, float priority) { field_184664_bv.put(type, priority); }
    public float func_184643_a(PathNodeType type) { Float f = field_184664_bv.get(type); return f == null ? 0.0F : f; }
    protected boolean func_70692_ba() { return true; }
    protected SoundEvent func_184639_G() { return null; }
    protected ResourceLocation func_184647_J() { return null; }
    public int func_70641_bl() { return 4; }
    public boolean func_70601_bi() { return true; }
    public boolean func_70058_J() { return true; }
    public IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty, IEntityLivingData data) { return data; }
    protected void func_180481_a(net.minecraft.world.DifficultyInstance difficulty) { }
    protected void func_180483_b(net.minecraft.world.DifficultyInstance difficulty) { }
    public boolean func_184652_a(EntityPlayer player) { return !func_110167_bD(); }
    public boolean func_110167_bD() { return false; }
    public int func_70627_aG() { return 80; }
    public void func_70642_aH() { SoundEvent s = func_184639_G(); if (s != null) func_184185_a(s, func_70599_aP(), 1.0F); }

    /** The despawn rule of vanilla: a mob that may despawn goes when the nearest player is over 128 blocks away. */
    protected void func_70623_bb() {
        if (field_82179_bU || !func_70692_ba()) { idleTime = 0; return; }
        EntityPlayer p = field_70170_p.func_72890_a(this, -1.0D);
        if (p != null && p.func_70068_e(this) > 16384.0D) func_70106_y();
    }

    @Override public void func_70636_d() {
        if (!field_70170_p.field_72995_K && !noAI) {
            func_70623_bb();
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
            field_70699_by.func_75501_e();
            field_70765_h.func_75641_c();
            field_70749_g.func_75649_a();
        }
        super.func_70636_d();
    }

    /** Melee: attack damage attribute (and the held weapon's enchantments), knockback, fire aspect. */
    @Override public boolean func_70652_k(Entity target) {
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target instanceof EntityLivingBase) damage += net.minecraft.enchantment.EnchantmentHelper.func_152377_a(func_184614_ca(), ((EntityLivingBase) target).func_70668_bt());
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            int fire = net.minecraft.enchantment.EnchantmentHelper.func_90036_a(this);
            if (fire > 0) target.func_70015_d(fire * 4);
        }
        func_130011_c(target);
        return hit;
    }

    @Override protected void func_70628_a(boolean recentlyHit, int looting, DamageSource source) {
        ResourceLocation table = func_184647_J();
        if (table != null && field_70170_p instanceof WorldServer) {
            LootTable loot = field_70170_p.func_184146_ak().func_186521_a(table);
            LootContext.Builder b = new LootContext.Builder((WorldServer) field_70170_p).func_186472_a(this).func_186473_a(source);
            if (recentlyHit && field_70717_bb != null) b = b.func_186470_a(field_70717_bb).func_186469_a(field_70717_bb.func_184817_da());
            for (ItemStack s : loot.func_186462_a(field_70146_Z, b.func_186471_a())) func_70099_a(s, 0.0F);
        }
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack s = func_184582_a(slot);
            if (!s.func_190926_b() && dropChances[slot.ordinal()] > 1.0F) func_70099_a(s, 0.0F);
        }
    }
    private final float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
    public void func_184642_a(EntityEquipmentSlot slot, float chance) { dropChances[slot.ordinal()] = chance; }

    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_70089_S() && func_184645_a(player, hand); }
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    @Override public void func_70014_b(NBTTagCompound c) { super.func_70014_b(c); c.func_74757_a("PersistenceRequired", field_82179_bU); c.func_74757_a("NoAI", noAI); }
    @Override public void func_70037_a(NBTTagCompound c) { super.func_70037_a(c); field_82179_bU = c.func_74767_n("PersistenceRequired"); noAI = c.func_74767_n("NoAI"); }
}

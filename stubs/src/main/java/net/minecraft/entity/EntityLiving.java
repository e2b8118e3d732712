// Stand-in for Minecraft's EntityLiving: AI task lists, attack target, navigator and helpers,
// persistence and its loot table (rolled on death; worn and held items are not dropped).
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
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
    /**
     * No LivingSetAttackTargetEvent is posted here, though Forge posts it whenever a target is
     * set.
     */
    public void func_70624_b(EntityLivingBase target) { field_70696_bz = target; }
    public void func_110163_bv() { field_82179_bU = true; }
    public void func_94061_f(boolean b) { noAI = b; }
    /** Nothing in the stand-in reads this flag. */
    public void func_184174_b(boolean b) { }
    /** The stand-in's straight-line navigator weighs no path node types. */
    public void func_184644_a(PathNodeType type, float priority) { }
    protected boolean func_70692_ba() { return true; }
    protected SoundEvent func_184639_G() { return null; }
    protected ResourceLocation func_184647_J() { return null; }
    /** getCanSpawnHere and isNotColliding: no light, ground or collision checks here, so always true. */
    public boolean func_70601_bi() { return true; }
    public boolean func_70058_J() { return true; }
    public IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty, IEntityLivingData data) { return data; }

    /** The despawn rule of vanilla: a mob that may despawn goes when the nearest player is over 128 blocks away. */
    protected void func_70623_bb() {
        if (field_82179_bU || !func_70692_ba()) return;
        EntityPlayer p = field_70170_p.func_72890_a(this, -1.0D);
        // The random despawn of a mob idle over 600 ticks and more than 32 blocks from a player is
        // not done here, unlike Minecraft.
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

    @Override protected void func_184610_a(boolean recentlyHit, int looting, DamageSource source) {
        ResourceLocation table = func_184647_J();
        if (table != null && field_70170_p instanceof WorldServer) {
            LootTable loot = field_70170_p.func_184146_ak().func_186521_a(table);
            LootContext.Builder b = new LootContext.Builder((WorldServer) field_70170_p).func_186472_a(this).func_186473_a(source);
            if (recentlyHit && field_70717_bb != null) b = b.func_186470_a(field_70717_bb).func_186469_a(field_70717_bb.func_184817_da());
            // With no table nothing drops, whereas Minecraft then falls back to the mob's older
            // item drops.
            for (ItemStack s : loot.func_186462_a(field_70146_Z, b.func_186471_a())) func_70099_a(s, 0.0F);
        }
    }

    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_70089_S() && func_184645_a(player, hand); }
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    /**
     * Worn and held items are not saved with the mob, unlike Minecraft, which writes ArmorItems
     * and HandItems.
     */
    @Override public void func_70014_b(NBTTagCompound c) { super.func_70014_b(c); c.func_74757_a("PersistenceRequired", field_82179_bU); c.func_74757_a("NoAI", noAI); }
    @Override public void func_70037_a(NBTTagCompound c) { super.func_70037_a(c); field_82179_bU = c.func_74767_n("PersistenceRequired"); noAI = c.func_74767_n("NoAI"); }
}

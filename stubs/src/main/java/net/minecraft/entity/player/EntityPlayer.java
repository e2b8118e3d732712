// Stand-in for Minecraft's EntityPlayer: inventory, capabilities, food, xp, cooldowns, the player's
// attack (posting AttackEntityEvent) and the tick that runs worn items, baubles and PlayerTickEvent.
package net.minecraft.entity.player;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import com.mojang.authlib.GameProfile;

public abstract class EntityPlayer extends EntityLivingBase {
    public enum SleepResult { OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE }

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz;
    public Container field_71070_bA;
    protected FoodStats field_71100_bB = new FoodStats();
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    private final CooldownTracker field_184832_bU = new CooldownTracker();
    private final GameProfile field_146106_i;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.field_146106_i = profile;
        this.field_96093_i = profile.getId();
        this.field_70130_N = 0.6F; this.field_70131_O = 1.8F;
    }
    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
    }
    @Override public String func_70005_c_() { return field_146106_i.getName(); }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public CooldownTracker func_184811_cZ() { return field_184832_bU; }
    public boolean func_71043_e(boolean ignoreHunger) { return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a; }
    public float func_184817_da() { return (float) func_110148_a(SharedMonsterAttributes.field_188792_h).func_111126_e(); }
    /**
     * Only the allowEdit capability decides here; the game also lets a stack edit a block named by
     * its CanPlaceOn or CanDestroy tags.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }
    @Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    // equipment lives in the inventory, as in the game
    @Override public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }
    @Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (stack == null) stack = ItemStack.field_190927_a;
        if (field_71071_by == null) { return; }
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }
    @Override public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }

    // experience
    public void func_71023_q(int amount) {
        // The total is not capped at Integer.MAX_VALUE here, unlike the game, which clamps the
        // amount first.
        field_71067_cb += amount;
        field_71106_cc += (float) amount / func_71050_bK();
        while (field_71106_cc >= 1.0F) { field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK(); func_82242_a(1); field_71106_cc /= func_71050_bK(); }
    }
    public void func_82242_a(int levels) {
        field_71068_ca += levels;
        if (field_71068_ca < 0) { field_71068_ca = 0; field_71106_cc = 0.0F; field_71067_cb = 0; }
    }
    public int func_71050_bK() { return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : (field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2); }

    // items
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) { return func_146097_a(stack, false, traceItem); }
    /**
     * No ItemTossEvent is posted and the item gets no motion or thrower; the game throws it
     * forward, or scatters it when dropAround is set.
     */
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        item.func_174867_a(40);
        field_70170_p.func_72838_d(item);
        return item;
    }
    /** FML's openGui on one machine: the server's element becomes the open container and, only then, the client's
     *  element from the same handler is the screen shown (null shows none). */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        net.minecraftforge.fml.common.network.IGuiHandler h = net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object c = h == null ? null : h.getServerGuiElement(id, this, world, x, y, z);
        if (!(c instanceof Container)) return;
        field_71070_bA = (Container) c;
        Object screen = h.getClientGuiElement(id, this, world, x, y, z);
        net.minecraft.client.Minecraft.func_71410_x().func_147108_a(screen instanceof net.minecraft.client.gui.GuiScreen ? (net.minecraft.client.gui.GuiScreen) screen : null);
    }
    /** displayGUIChest: the chest's container is the one open. */
    public void func_71007_a(net.minecraft.inventory.IInventory chest) { field_71070_bA = new net.minecraft.inventory.ContainerChest(field_71071_by, chest, this); }
    public void func_71053_j() { if (field_71070_bA != null) field_71070_bA.func_75134_a(this); field_71070_bA = field_71069_bz; }

    // attack
    public float func_184818_cX() { return (float) (1.0D / func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D); }
    public float func_184825_o(float adjust) { return MathHelper.func_76131_a((field_184617_aD + adjust) / func_184818_cX(), 0.0F, 1.0F); }
    public void func_184821_cY() { field_184617_aD = 0; }
    /** spawnSweepParticles: recorded, not drawn. */
    public void func_184810_cG() { field_70170_p.effects.add("particle SWEEP_ATTACK"); }
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        if (!target.func_70075_an() || target.func_85031_j(this)) return;
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float bonus = target instanceof EntityLivingBase ? EnchantmentHelper.func_152377_a(func_184614_ca(), ((EntityLivingBase) target).func_70668_bt()) : EnchantmentHelper.func_152377_a(func_184614_ca(), net.minecraft.entity.EnumCreatureAttribute.UNDEFINED);
        float strength = func_184825_o(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        bonus *= strength;
        func_184821_cY();
        if (damage <= 0.0F && bonus <= 0.0F) return;
        boolean strong = strength > 0.9F;
        // Sprinting does not block a critical here, though the game allows crits only when not
        // sprinting.
        boolean crit = strong && field_70143_R > 0.0F && !field_70122_E && !func_70617_f_() && !func_70090_H() && !func_70644_a(net.minecraft.init.MobEffects.field_76440_q) && !func_184218_aH() && target instanceof EntityLivingBase;
        if (crit) damage *= 1.5F;
        damage += bonus;
        boolean sweep = strong && !crit && !func_70051_ag() && field_70122_E && func_184614_ca().func_77973_b() instanceof net.minecraft.item.ItemSword;
        int fire = EnchantmentHelper.func_90036_a(this);
        // A miss below leaves this one-tick fire burning, where the game puts it out again.
        if (fire > 0 && !target.func_70027_ad()) target.func_70015_d(1);
        boolean hit = target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (!hit) return;
        // A sprint knockback here neither stops sprinting nor slows the player, both of which the
        // game does.
        int knock = EnchantmentHelper.func_77501_a(this) + (func_70051_ag() && strong ? 1 : 0);
        if (knock > 0 && target instanceof EntityLivingBase)
            ((EntityLivingBase) target).func_70653_a(this, knock * 0.5F, MathHelper.func_76126_a(field_70177_z * 0.017453292F), -MathHelper.func_76134_b(field_70177_z * 0.017453292F));
        if (sweep) { // vanilla's sword sweep: the mobs beside the target within 3 blocks of the player
            float sweepDamage = 1.0F + EnchantmentHelper.func_191527_a(this) * damage;
            for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, target.func_174813_aQ().func_72314_b(1.0D, 0.25D, 1.0D)))
                if (e != this && e != target && !func_184191_r(e) && func_70068_e(e) < 9.0D) {
                    e.func_70653_a(this, 0.4F, MathHelper.func_76126_a(field_70177_z * 0.017453292F), -MathHelper.func_76134_b(field_70177_z * 0.017453292F));
                    e.func_70097_a(DamageSource.func_76365_a(this), sweepDamage);
                }
            func_184810_cG();
        }
        func_130011_c(target);
        ItemStack held = func_184614_ca();
        if (!held.func_190926_b() && target instanceof EntityLivingBase) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
            if (held.func_190926_b()) func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        }
        // No exhaustion is added and no thorns or Bane of Arthropods effects run, unlike the
        // game's hit.
        if (fire > 0) target.func_70015_d(fire * 4);
    }
    /**
     * Always false in this stub, so a climbing player can still crit; the game returns true on a
     * ladder or vine.
     */
    public boolean func_70617_f_() { return false; }
    /** Trying to sleep in a bed: Forge's event first, else vanilla's rule (only at night). */
    public SleepResult func_180469_a(net.minecraft.util.math.BlockPos bed) {
        net.minecraftforge.event.entity.player.PlayerSleepInBedEvent e = new net.minecraftforge.event.entity.player.PlayerSleepInBedEvent(this, bed);
        MinecraftForge.EVENT_BUS.post(e);
        if (e.getResultStatus() != null) return e.getResultStatus();
        // Only the hour is checked; the game also refuses a bed that is too far off, outside the
        // overworld or with monsters near.
        long time = field_70170_p.func_72820_D() % 24000L;
        return time >= 12541L && time <= 23458L ? SleepResult.OK : SleepResult.NOT_POSSIBLE_NOW;
    }
    public boolean func_184823_b(net.minecraft.block.state.IBlockState state) {
        if (state.func_185904_a().func_76229_l()) return true;
        ItemStack held = func_184614_ca();
        // No HarvestCheck event is posted, unlike Forge, where handlers can change this answer.
        return !held.func_190926_b() && held.func_150998_b(state);
    }

    // tick
    @Override public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        // Food stats never tick here, so hunger and natural healing do not run, unlike the game.
        field_184832_bU.func_185144_a();
        field_71071_by.func_70429_k();
        for (ItemStack s : field_71071_by.field_70460_b) if (!s.func_190926_b()) s.func_77973_b().onArmorTick(field_70170_p, this, s);
        baubles.api.BaublesApi.tickWorn(this);
        // Only xp orbs are touched; the game calls onCollideWithPlayer for every entity in this
        // box, dropped items included.
        for (net.minecraft.entity.item.EntityXPOrb orb : field_70170_p.func_72872_a(net.minecraft.entity.item.EntityXPOrb.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) orb.func_70100_b_(this);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    @Override protected void func_184590_k(float damage) {
        ItemStack active = func_184607_cu();
        if (damage >= 3.0F && !active.func_190926_b() && active.func_77973_b().isShield(active, this)) {
            int i = 1 + MathHelper.func_76141_d(damage);
            active.func_77972_a(i, this);
            if (active.func_190926_b()) { func_184611_a(func_184600_cs(), ItemStack.field_190927_a); func_184597_cx(); }
        }
    }

    @Override public void func_70014_b(NBTTagCompound c) {
        super.func_70014_b(c);
        c.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
        // Bar progress, food, abilities, selected slot and ender chest go unsaved, all of which
        // the game stores.
        c.func_74768_a("XpLevel", field_71068_ca); c.func_74768_a("XpTotal", field_71067_cb);
    }
    @Override public void func_70037_a(NBTTagCompound c) {
        super.func_70037_a(c);
        field_71071_by.func_70443_b(c.func_150295_c("Inventory", 10));
        field_71068_ca = c.func_74762_e("XpLevel"); field_71067_cb = c.func_74762_e("XpTotal");
    }
}

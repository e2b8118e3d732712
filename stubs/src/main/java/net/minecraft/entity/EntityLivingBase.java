// Stand-in for Minecraft's EntityLivingBase: health, attributes, potion effects, equipment and the
// damage path, posting Forge's living events where the game does (attack, hurt, death, drops, heal,
// update, fall, potion applicable, equipment change).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityLivingBase extends Entity {
    private AbstractAttributeMap field_110155_d;
    private final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EntityEquipmentSlot.class);
    private float health;
    private float absorption;
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public int field_110158_av;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    protected boolean field_70729_aU;
    protected boolean field_70703_bu;
    protected float field_110153_bc;
    public int field_70771_an = 20;
    protected int field_184617_aD;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EntityLivingBase field_70755_b;
    private int field_70756_c;
    private EntityLivingBase field_110150_bn;
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;

    public EntityLivingBase(World world) {
        super(world);
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) { equipment.put(s, ItemStack.field_190927_a); lastEquipment.put(s, ItemStack.field_190927_a); }
        func_110147_ax();
        func_70606_j(func_110138_aP());
        this.field_70177_z = (float) (Math.random() * (Math.PI * 2D));
    }

    @Override protected void func_70088_a() { }
    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
    }
    public AbstractAttributeMap func_110140_aT() { if (field_110155_d == null) field_110155_d = new AbstractAttributeMap(); return field_110155_d; }
    public IAttributeInstance func_110148_a(IAttribute attr) { return func_110140_aT().func_111151_a(attr); }

    // health
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = MathHelper.func_76131_a(h, 0.0F, func_110138_aP()); }
    public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public float func_110139_bj() { return absorption; }
    public void func_110149_m(float a) { absorption = Math.max(0, a); }
    public void func_70691_i(float amount) {
        LivingHealEvent e = new LivingHealEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(e)) return;
        amount = e.getAmount();
        if (amount <= 0) return;
        if (func_110143_aJ() > 0.0F) func_70606_j(func_110143_aJ() + amount);
    }
    @Override public boolean func_82150_aj() { return func_70644_a(MobEffects.field_76441_p); }
    @Override public boolean func_70067_L() { return !field_70128_L; }
    public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }
    public boolean func_70631_g_() { return false; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    public boolean func_70662_br() { return func_70668_bt() == EnumCreatureAttribute.UNDEAD; }
    public int func_70658_aO() { return MathHelper.func_76128_c(func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e()); }
    public EntityLivingBase func_70643_av() { return field_70755_b; }
    /**
     * No LivingSetAttackTargetEvent is posted here, though Forge posts it when the revenge target
     * is set.
     */
    public void func_70604_c(EntityLivingBase e) { field_70755_b = e; field_70756_c = field_70173_aa; }
    public int func_142015_aE() { return field_70756_c; }
    public EntityLivingBase func_110144_aD() { return field_110150_bn; }
    public int func_142013_aG() { return lastAttackedTime; }
    private int lastAttackedTime;
    public void func_130011_c(Entity e) { if (e instanceof EntityLivingBase) { field_110150_bn = (EntityLivingBase) e; lastAttackedTime = field_70173_aa; } }

    // damage
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && func_70644_a(MobEffects.field_76426_n)) return false;
        // A blocked hit returns here with no hurt timers, revenge target or knockback, whereas in
        // Minecraft the hit goes on at zero damage and still does those before returning false.
        if (amount > 0.0F && func_184583_d(source)) {
            func_184590_k(amount);
            if (!source.func_76352_a() && source.func_76364_f() instanceof EntityLivingBase) func_190629_c((EntityLivingBase) source.func_76364_f());
            return false;
        }
        // A worn helmet does not cut damage from falling anvils or blocks here, as it does in
        // Minecraft.
        boolean fresh = true;
        if (field_70172_ad > field_70771_an / 2.0F) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
            fresh = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = field_70771_an;
            func_70665_d(source, amount);
            field_70737_aN = field_70738_aO = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
        if (attacker instanceof EntityPlayer) { field_70718_bc = 100; field_70717_bb = (EntityPlayer) attacker; }
        if (fresh && attacker != null) {
            // When attacker and target share x and z the knockback does nothing here, whereas
            // Minecraft's attack picks a random direction instead.
            double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
            func_70653_a(attacker, 0.4F, dx, dz);
        }
        // A held totem cannot stop the death here, as it can in Minecraft.
        if (func_110143_aJ() <= 0.0F) func_70645_a(source);
        return true;
    }
    protected void func_70665_d(DamageSource source, float amount) {
        if (func_180431_b(source)) return;
        LivingHurtEvent e = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(e)) return;
        amount = e.getAmount();
        if (amount <= 0) return;
        amount = func_70655_b(source, amount);
        amount = func_70672_c(source, amount);
        float left = Math.max(amount - func_110139_bj(), 0.0F);
        func_110149_m(func_110139_bj() - (amount - left));
        if (left != 0.0F) func_70606_j(func_110143_aJ() - left);
    }
    /** Armour: vanilla's CombatRules with armour and toughness, unless the source bypasses armour. */
    protected float func_70655_b(DamageSource source, float damage) {
        if (source.func_76363_c()) return damage;
        float armor = func_70658_aO();
        float tough = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
        float f = 2.0F + tough / 4.0F;
        float f1 = MathHelper.func_76131_a(armor - damage / f, armor * 0.2F, 20.0F);
        if (this instanceof EntityPlayer) for (ItemStack s : func_184193_aE()) if (!s.func_190926_b() && s.func_77973_b() instanceof ItemArmor) s.func_77972_a(Math.max(1, (int) (damage / 4.0F)), this);
        return damage * (1.0F - f1 / 25.0F);
    }
    /** Resistance effect and protection enchantments. */
    protected float func_70672_c(DamageSource source, float damage) {
        if (source.func_151517_h()) return damage;
        if (func_70644_a(MobEffects.field_76429_m) && source != DamageSource.field_76380_i) {
            int i = (func_70660_b(MobEffects.field_76429_m).func_76458_c() + 1) * 5;
            damage = Math.max(damage * (25 - i) / 25.0F, 0.0F);
        }
        if (damage <= 0.0F) return 0.0F;
        int k = EnchantmentHelper.func_77508_a(func_184193_aE(), source);
        if (k > 0) damage = damage * (1.0F - MathHelper.func_76131_a(k, 0.0F, 20.0F) / 25.0F);
        return damage;
    }
    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        if (field_70146_Z.nextDouble() >= func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            field_70160_al = true;
            float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            if (f == 0) return;
            field_70159_w /= 2.0D; field_70179_y /= 2.0D;
            field_70159_w -= xRatio / f * strength; field_70179_y -= zRatio / f * strength;
            if (field_70122_E) { field_70181_x /= 2.0D; field_70181_x += strength; if (field_70181_x > 0.4D) field_70181_x = 0.4D; }
        }
    }
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (field_70729_aU) return;
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K) {
            ArrayList<EntityItem> drops = new ArrayList<>();
            captured = drops;
            // Looting is read straight from the killer, without Forge's LootingLevelEvent, and the
            // doMobLoot game rule is not checked as it is in Minecraft.
            int looting = cause.func_76346_g() instanceof EntityLivingBase ? EnchantmentHelper.func_185283_h((EntityLivingBase) cause.func_76346_g()) : 0;
            func_184610_a(field_70718_bc > 0, looting, cause);
            captured = null;
            LivingDropsEvent e = new LivingDropsEvent(this, cause, drops, looting, field_70718_bc > 0);
            if (!MinecraftForge.EVENT_BUS.post(e)) for (EntityItem item : drops) field_70170_p.func_72838_d(item);
        }
        field_70170_p.func_72960_a(this, (byte) 3);
        // The entity is removed at once, whereas in Minecraft it stays through its death animation
        // and is removed twenty ticks later.
        func_70106_y();
    }
    private ArrayList<EntityItem> captured;
    /** Drops go into the death's capture list while it runs, as Forge captures them. */
    @Override public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (captured == null) return super.func_70099_a(stack, offsetY);
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        captured.add(item);
        return item;
    }
    protected void func_184610_a(boolean recentlyHit, int looting, DamageSource source) { }
    @Override public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent e = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(e)) return;
        distance = e.getDistance(); damageMultiplier = e.getDamageMultiplier();
        PotionEffect jump = func_70660_b(MobEffects.field_76430_j);
        int i = MathHelper.func_76123_f((distance - 3.0F - (jump == null ? 0.0F : jump.func_76458_c() + 1)) * damageMultiplier);
        if (i > 0) func_70097_a(DamageSource.field_76379_h, i);
    }
    public void func_70669_a(ItemStack stack) { }
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }

    // shield blocking
    public boolean func_184585_cz() { return !field_184627_bm.func_190926_b(); }
    public boolean func_184587_cr() { return func_184585_cz() && field_184627_bm.func_77973_b().func_77661_b(field_184627_bm) == EnumAction.BLOCK && func_184612_cw() >= 5; }
    private boolean func_184583_d(DamageSource source) {
        if (source.func_76363_c() || !func_184587_cr()) return false;
        Vec3d at = source.func_188404_v();
        if (at == null) return false;
        Vec3d look = func_70676_i(1.0F);
        Vec3d toSource = new Vec3d(at.field_72450_a - field_70165_t, 0, at.field_72449_c - field_70161_v).func_72432_b();
        return toSource.func_72430_b(new Vec3d(look.field_72450_a, 0, look.field_72449_c)) > 0.0D;
    }
    /**
     * The look follows the body yaw and ignores partial, whereas Minecraft's living entities look
     * along the head yaw.
     */
    public Vec3d func_70676_i(float partial) { return func_70040_Z(); }
    protected void func_184590_k(float damage) { }
    protected void func_190629_c(EntityLivingBase attacker) { attacker.func_70653_a(this, 0.5F, field_70165_t - attacker.field_70165_t, field_70161_v - attacker.field_70161_v); }

    // hands and equipment
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment.get(slot); }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack == null ? ItemStack.field_190927_a : stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }
    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }
    @Override public Iterable<ItemStack> func_184193_aE() {
        java.util.List<ItemStack> l = new ArrayList<>();
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) if (s.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) l.add(func_184582_a(s));
        return l;
    }
    public static EntityEquipmentSlot func_184640_d(ItemStack stack) {
        EntityEquipmentSlot s = stack.func_77973_b().getEquipmentSlot(stack);
        if (s != null) return s;
        // Pumpkins and skulls are not sent to the head slot, nor elytra to the chest, as they are
        // in Minecraft.
        if (stack.func_77973_b() instanceof ItemArmor) return ((ItemArmor) stack.func_77973_b()).field_77881_a;
        return stack.func_77973_b().isShield(stack, null) ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND;
    }
    /** Vanilla checks the equipment once a tick: posts the change event and moves attribute modifiers. */
    protected void updateEquipment() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack before = lastEquipment.get(slot), now = func_184582_a(slot);
            if (ItemStack.func_77989_b(now, before)) continue;
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, before, now));
            if (!before.func_190926_b()) func_110140_aT().func_111148_a(before.func_111283_C(slot));
            if (!now.func_190926_b()) func_110140_aT().func_111147_b(now.func_111283_C(slot));
            lastEquipment.put(slot, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
        }
        if (func_110143_aJ() > func_110138_aP()) func_70606_j(func_110138_aP());
    }

    // using items
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || func_184585_cz()) return;
        field_184627_bm = stack;
        // No Forge use-start event is posted that could change or cancel this duration, unlike
        // Forge.
        field_184628_bn = stack.func_77988_m();
        field_184622_au = hand;
    }
    public ItemStack func_184607_cu() { return field_184627_bm; }
    public int func_184612_cw() { return func_184585_cz() ? field_184627_bm.func_77988_m() - field_184628_bn : 0; }
    public EnumHand func_184600_cs() { return field_184622_au; }
    public void func_184602_cy() {
        if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
        func_184597_cx();
    }
    public void func_184597_cx() { field_184627_bm = ItemStack.field_190927_a; field_184628_bn = 0; }
    protected void func_71036_o() {
        if (field_184627_bm.func_190926_b()) return;
        ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
        func_184611_a(field_184622_au, result);
        func_184597_cx();
    }
    protected void updateActiveHand() {
        if (!func_184585_cz()) return;
        if (func_184586_b(field_184622_au) != field_184627_bm) { func_184597_cx(); return; }
        field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
        if (--field_184628_bn == 0 && !field_70170_p.field_72995_K) func_71036_o();
    }
    public void func_184609_a(EnumHand hand) { field_82175_bq = true; field_184622_au = hand; field_110158_av = -1; }

    // potions
    public Collection<PotionEffect> func_70651_bq() { return field_70713_bf.values(); }
    public boolean func_70644_a(Potion p) { return field_70713_bf.containsKey(p); }
    public PotionEffect func_70660_b(Potion p) { return field_70713_bf.get(p); }
    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect old = field_70713_bf.get(effect.func_188419_a());
        if (old == null) {
            field_70713_bf.put(effect.func_188419_a(), effect);
            effect.func_188419_a().func_111185_a(this, func_110140_aT(), effect.func_76458_c());
        } else {
            old.func_76452_a(effect); // then, as vanilla, its modifiers come off and on again at the combined amplifier
            old.func_188419_a().func_111187_a(this, func_110140_aT(), old.func_76458_c());
            old.func_188419_a().func_111185_a(this, func_110140_aT(), old.func_76458_c());
        }
    }
    public boolean func_70687_e(PotionEffect effect) {
        PotionEvent.PotionApplicableEvent e = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(e);
        if (e.getResult() != Event.Result.DEFAULT) return e.getResult() == Event.Result.ALLOW;
        if (func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            Potion p = effect.func_188419_a();
            if (p == MobEffects.field_76428_l || p == MobEffects.field_76436_u) return false;
        }
        return true;
    }
    public PotionEffect func_184596_c(Potion p) { return field_70713_bf.remove(p); }
    public void func_184589_d(Potion p) {
        PotionEffect e = func_184596_c(p);
        if (e != null) p.func_111187_a(this, func_110140_aT(), e.func_76458_c());
    }
    public boolean func_70674_bp() {
        boolean any = false;
        for (Potion p : new ArrayList<>(field_70713_bf.keySet())) { func_184589_d(p); any = true; }
        return any;
    }
    protected void func_70679_bo() {
        for (PotionEffect e : new ArrayList<>(field_70713_bf.values())) {
            if (!e.func_76455_a(this) && !field_70170_p.field_72995_K) func_184589_d(e.func_188419_a());
        }
    }

    // update
    @Override public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (field_70737_aN > 0) field_70737_aN--;
        if (field_70172_ad > 0) field_70172_ad--;
        if (field_70718_bc > 0) field_70718_bc--; else field_70717_bb = null;
        if (field_70755_b != null && (!field_70755_b.func_70089_S() || field_70173_aa - field_70756_c > 100)) field_70755_b = null;
        ++field_184617_aD;
        if (!field_70170_p.field_72995_K) func_70679_bo(); // the effects tick before the active hand, as onEntityUpdate runs first
        updateActiveHand();
        // This runs on both sides here, whereas Minecraft checks equipment only on the server.
        updateEquipment();
        func_70636_d();
        // Zero health from any cause runs the full death here with generic damage, whereas
        // Minecraft's tick only plays the death animation, with no death event or drops.
        if (func_110143_aJ() <= 0.0F && !field_70729_aU) func_70645_a(DamageSource.field_76377_j);
    }
    /** Movement for this tick: motion, then gravity (so a mob standing still ends it with -0.0784 down, as in travel()) and ground friction; it moves every tick, so a fall distance set on the ground is taken. */
    public void func_70636_d() {
        // Small motions are not zeroed before the move, whereas Minecraft sets any below 0.003 to
        // zero.
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (!func_189652_ae()) field_70181_x -= 0.08D;
        field_70181_x *= 0.98D;
        // Ground friction is that of an ordinary block, whereas Minecraft uses the slipperiness of
        // the block below, so ice slides.
        double f = field_70122_E ? 0.546D : 0.91D;
        field_70159_w *= f; field_70179_y *= f;
    }
    public boolean func_70652_k(Entity target) { func_130011_c(target); return false; }

    @Override public void func_70014_b(NBTTagCompound c) {
        // Effects and attributes are not saved here, whereas Minecraft also writes ActiveEffects
        // and Attributes, so they are lost on load.
        c.func_74776_a("Health", func_110143_aJ());
        c.func_74776_a("AbsorptionAmount", func_110139_bj());
    }
    @Override public void func_70037_a(NBTTagCompound c) {
        if (c.func_150297_b("Health", 99)) func_70606_j(c.func_74760_g("Health"));
        func_110149_m(c.func_74760_g("AbsorptionAmount"));
    }
}

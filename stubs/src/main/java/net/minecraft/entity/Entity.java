// Stand-in for Minecraft's Entity: position, motion, size, world, fire, riding, NBT and the update
// that moves it. No collision engine: it moves by its motion and falls onto the first solid block.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    private int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70126_B, field_70127_C;
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    private int field_190534_ay = -1;
    protected boolean field_70171_ac;
    public int field_70172_ad;
    public boolean field_70178_ae;
    protected EntityDataManager field_70180_af;
    public int field_71093_bK;
    public boolean field_70160_al;
    protected UUID field_96093_i = UUID.randomUUID();
    private boolean invulnerable, sneaking, noGravity;
    private AxisAlignedBB field_70121_D;
    private Entity field_184239_as;
    private final List<Entity> field_184244_h = new ArrayList<>();
    private String customName = "";

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        if (world != null) this.field_71093_bK = world.field_73011_w.getDimension();
        func_70107_b(0, 0, 0);
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound compound);
    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return field_145783_c; }
    public UUID func_110124_au() { return field_96093_i; }
    public Random func_70681_au() { return field_70146_Z; }
    public World func_130014_f_() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
    public String func_70005_c_() {
        if (!customName.isEmpty()) return customName;
        // Without a custom name this returns the bare registry path or "generic", where Minecraft
        // returns a translated name.
        net.minecraft.util.ResourceLocation id = EntityList.func_191301_a(this);
        return id == null ? "generic" : id.func_110623_a();
    }
    public void func_145747_a(ITextComponent message) { }

    // size and position
    protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float w = field_70130_N / 2.0F;
        field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        field_70177_z = yaw; field_70125_A = pitch;
        func_70107_b(x, y, z);
    }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    public AxisAlignedBB func_174813_aQ() { return field_70121_D; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    /**
     * partialTicks is ignored here, whereas Minecraft interpolates from the previous position
     * unless it is 1.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }
    public Vec3d func_70040_Z() { return func_174806_f(field_70125_A, field_70177_z); }
    protected final Vec3d func_174806_f(float pitch, float yaw) {
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }
    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }
    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public double func_70092_e(double x, double y, double z) { double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z; return a * a + b * b + c * c; }

    // motion
    public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; field_70160_al = true; }
    public boolean func_189652_ae() { return noGravity; }
    public void func_189654_d(boolean b) { noGravity = b; }
    /** Moves by the given amount; stops on the first solid block below and takes the fall. Off its block, it falls. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        double ny = field_70163_u + y;
        boolean landed = false;
        // Only downward moves are tested against blocks, so sideways and upward moves pass through
        // them, while Minecraft clips every axis against block boxes.
        if (y < 0 && field_70170_p != null) {
            for (int by = MathHelper.func_76128_c(field_70163_u - 1.0E-4); by >= MathHelper.func_76128_c(ny); by--) {
                if (solidAt(field_70165_t + x, by, field_70161_v + z)) { ny = by + 1; landed = true; break; }
            }
        }
        func_70107_b(field_70165_t + x, ny, field_70161_v + z);
        if (landed) field_70181_x = 0;
        field_70122_E = landed || (y == 0 && field_70122_E && solidAt(field_70165_t, MathHelper.func_76128_c(ny - 1.0E-4), field_70161_v));
        func_184231_a(ny - (field_70163_u - y), field_70122_E, null, func_180425_c().func_177977_b());
    }
    private boolean solidAt(double x, int y, double z) {
        return field_70170_p != null && field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(x), y, MathHelper.func_76128_c(z))).func_185904_a().func_76220_a();
    }
    protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {
        if (onGround) {
            // The fall goes straight to func_180430_e with multiplier 1, whereas in Minecraft the
            // block landed on handles it and may change the damage.
            if (field_70143_R > 0.0F) func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0.0F;
        } else if (y < 0.0D) field_70143_R = (float) (field_70143_R - y);
    }
    public void func_180430_e(float distance, float damageMultiplier) { }

    // fire, water
    public void func_70015_d(int seconds) { int t = seconds * 20; if (field_190534_ay < t) field_190534_ay = t; }
    public boolean func_70027_ad() { return !field_70178_ae && field_190534_ay > 0; }
    public final boolean func_70045_F() { return field_70178_ae; }
    public boolean func_70090_H() { return field_70171_ac || blockMaterialAround(Material.field_151586_h); }
    /**
     * Only the block at func_180425_c is tested, whereas Minecraft tests the whole box, pushes
     * with the flow, resets fall distance and puts out fire.
     */
    public boolean func_70072_I() { field_70171_ac = blockMaterialAround(Material.field_151586_h); return field_70171_ac; }
    public boolean func_180799_ab() { return blockMaterialAround(Material.field_151587_i); }
    private boolean blockMaterialAround(Material m) { return field_70170_p != null && field_70170_p.func_180495_p(func_180425_c()).func_185904_a() == m; }

    // state
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean b) { sneaking = b; }
    /** Nothing sprints in the stand-in (no player input moves it). */
    public boolean func_70051_ag() { return false; }
    public boolean func_82150_aj() { return false; }
    public boolean func_70089_S() { return !field_70128_L; }
    public boolean func_70067_L() { return false; }
    public boolean func_184222_aU() { return true; }
    public boolean func_70075_an() { return true; }
    public boolean func_85031_j(Entity e) { return false; }
    public void func_184224_h(boolean b) { invulnerable = b; }
    public boolean func_180431_b(DamageSource s) { return invulnerable && s != DamageSource.field_76380_i && !s.func_76357_e(); }
    public boolean func_184191_r(Entity e) { return false; }
    public void func_70106_y() { field_70128_L = true; }
    public void func_70103_a(byte id) { }

    // riding
    public boolean func_184218_aH() { return field_184239_as != null; }
    public boolean func_184207_aI() { return !field_184244_h.isEmpty(); }
    public Entity func_184187_bx() { return field_184239_as; }
    public boolean func_184220_m(Entity e) { return func_184205_a(e, false); }
    public boolean func_184205_a(Entity e, boolean force) {
        // force is ignored and the mount's accept checks are skipped, whereas Minecraft applies
        // them unless forced and always refuses a riding loop.
        if (e == this || field_184239_as == e) return false;
        if (func_184218_aH()) func_184210_p();
        field_184239_as = e;
        e.field_184244_h.add(this);
        func_70107_b(e.field_70165_t, e.field_70163_u + e.func_70042_X() + func_70033_W(), e.field_70161_v);
        return true;
    }
    public void func_184210_p() {
        if (field_184239_as != null) { field_184239_as.field_184244_h.remove(this); field_184239_as = null; }
    }
    public double func_70042_X() { return field_70131_O * 0.75D; }
    public double func_70033_W() { return 0.0D; }

    // damage and update
    public boolean func_70097_a(DamageSource source, float amount) { return !func_180431_b(source); }
    public void func_70071_h_() { func_70030_z(); }
    /**
     * Unlike Minecraft's tick, this never calls func_70072_I, so the water flag changes only when
     * something else calls it.
     */
    public void func_70030_z() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        field_70126_B = field_70177_z; field_70127_C = field_70125_A;
        if (field_184239_as != null && field_184239_as.field_70128_L) func_184210_p();
        if (field_190534_ay > 0) {
            if (field_70178_ae) field_190534_ay = Math.max(0, field_190534_ay - 4);
            else { if (field_190534_ay % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F); --field_190534_ay; }
        }
        // Lava does not halve the fall distance here, as it does in Minecraft.
        if (func_180799_ab() && !field_70178_ae) { func_70097_a(DamageSource.field_76371_c, 4.0F); func_70015_d(15); }
        if (field_70163_u < -64.0D) func_70106_y();
        field_70173_aa++;
    }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
    }
    public net.minecraft.util.SoundCategory func_184176_by() { return net.minecraft.util.SoundCategory.NEUTRAL; }
    public void func_70100_b_(EntityPlayer player) { }
    public boolean func_184230_a(EntityPlayer player, net.minecraft.util.EnumHand hand) { return false; }
    public net.minecraft.util.EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, net.minecraft.util.EnumHand hand) { return net.minecraft.util.EnumActionResult.PASS; }
    public net.minecraft.entity.item.EntityItem func_70099_a(net.minecraft.item.ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174869_p();
        field_70170_p.func_72838_d(item);
        return item;
    }
    public Iterable<net.minecraft.item.ItemStack> func_184193_aE() { return new ArrayList<>(); }

    // NBT
    public NBTTagCompound func_189511_e(NBTTagCompound c) {
        // Position and rotation use scalar keys and motion is not saved, whereas Minecraft writes
        // Pos, Motion and Rotation lists, so its tags do not load here.
        c.func_74780_a("PosX", field_70165_t); c.func_74780_a("PosY", field_70163_u); c.func_74780_a("PosZ", field_70161_v);
        c.func_74776_a("Yaw", field_70177_z); c.func_74776_a("Pitch", field_70125_A);
        c.func_74776_a("FallDistance", field_70143_R); c.func_74777_a("Fire", (short) field_190534_ay);
        c.func_74768_a("Dimension", field_71093_bK); c.func_74757_a("Invulnerable", invulnerable);
        c.func_186854_a("UUID", field_96093_i);
        if (!customName.isEmpty()) c.func_74778_a("CustomName", customName);
        func_70014_b(c);
        return c;
    }
    public void func_70020_e(NBTTagCompound c) {
        func_70012_b(c.func_74769_h("PosX"), c.func_74769_h("PosY"), c.func_74769_h("PosZ"), c.func_74760_g("Yaw"), c.func_74760_g("Pitch"));
        field_70143_R = c.func_74760_g("FallDistance"); field_190534_ay = c.func_74765_d("Fire");
        field_71093_bK = c.func_74762_e("Dimension"); invulnerable = c.func_74767_n("Invulnerable");
        if (c.func_186855_b("UUID")) field_96093_i = c.func_186857_a("UUID");
        customName = c.func_74779_i("CustomName");
        func_70037_a(c);
    }
    @Override public String toString() { return getClass().getSimpleName() + "[" + func_70005_c_() + " " + field_70165_t + "," + field_70163_u + "," + field_70161_v + "]"; }
}

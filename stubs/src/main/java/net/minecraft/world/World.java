// Stand-in for Minecraft's World: block states in a map per position (air where none is set), a biome
// per column, the loaded entities in a list, tile entities per position. No chunks, light or ticks of
// its own: the host ticks what it is asked to.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
    /** isRemote: true while the stand-in's client acts in this world (one world stands for both sides). */
    public boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_73007_j = new ArrayList<>();
    protected final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    protected final Map<Long, Biome> biomes = new HashMap<>();
    protected final Map<Long, Chunk> chunks = new HashMap<>();
    public Biome defaultBiome = Biomes.field_76772_c;
    private long seed = 12345L;
    private long worldTime;
    protected final MinecraftServer server;
    /** Sounds and particles asked for, kept instead of played. */
    public final List<String> effects = new ArrayList<>();

    protected World(MinecraftServer server, WorldProvider provider, boolean client) {
        this.server = server; this.field_73011_w = provider; this.field_72995_K = client;
        provider.func_76558_a(this);
    }

    public MinecraftServer func_73046_m() { return server; }
    public long func_72905_C() { return seed; }
    public void setSeed(long s) { seed = s; }
    public long func_72820_D() { return worldTime; }
    public void func_72877_b(long t) { worldTime = t; }
    public ISaveHandler func_72860_G() { return server.saveHandler(); }
    public LootTableManager func_184146_ak() { return server.func_191949_aK(); }

    // blocks
    @Override public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = blocks.get(pos.func_185334_h());
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }
    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    /**
     * The flags are ignored: neighbours are never notified and no client update is sent, where the
     * game notifies neighbours when bit 1 is set. onBlockAdded also runs on either side.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        BlockPos key = pos.func_185334_h();
        IBlockState old = func_180495_p(key);
        if (old == state) return false; // nothing changed, as the chunk reports it
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(key); else blocks.put(key, state);
        if (old.func_177230_c() != state.func_177230_c()) {
            old.func_177230_c().func_180663_b(this, key, old);
            if (state.func_177230_c().hasTileEntity(state)) {
                TileEntity te = state.func_177230_c().createTileEntity(this, state);
                if (te != null) func_175690_a(key, te);
            }
            state.func_177230_c().func_176213_c(this, key, state);
        }
        return true;
    }
    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }
    @Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c().isAir(func_180495_p(pos), this, pos); }
    /** Breaks the block, dropping what it drops when asked. */
    public boolean func_175655_b(BlockPos pos, boolean drop) {
        // No break sound or particles are played or recorded here, unlike the game's destroyBlock.
        IBlockState s = func_180495_p(pos);
        if (s.func_177230_c() == Blocks.field_150350_a) return false;
        if (drop) s.func_177230_c().func_176226_b(this, pos, s, 0);
        return func_175698_g(pos);
    }
    /**
     * Any position inside the height range counts as loaded; the game also needs the chunk to be
     * loaded.
     */
    public boolean func_175667_e(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity placer) {
        // skipCollision and placer are unused: entity collision is never checked, where the game
        // refuses a spot an entity blocks unless skipCollision is set.
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos) && block.func_176198_a(this, pos, side);
    }
    /** The y above the highest non-air block of the column. */
    public int func_189649_b(int x, int z) {
        for (int y = 255; y >= 0; y--) if (blocks.containsKey(new BlockPos(x, y, z))) return y + 1;
        return 0;
    }
    public BlockPos func_175672_r(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            net.minecraft.block.material.Material m = func_180495_p(p).func_185904_a();
            if (m.func_76230_c() && m != net.minecraft.block.material.Material.field_151584_j && !func_180495_p(p).func_177230_c().isFoliage(this, p))
                return p.func_177984_a();
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }
    public boolean func_175678_i(BlockPos pos) { return pos.func_177956_o() >= func_189649_b(pos.func_177958_n(), pos.func_177952_p()); }
    /** Sky light: full under open sky in a world that has sky light, else none; no block light. */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) { return type == EnumSkyBlock.SKY && field_73011_w.func_191066_m() && func_175678_i(pos) ? 15 : 0; }
    public Chunk func_175726_f(BlockPos pos) { return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
    public Chunk func_72964_e(int cx, int cz) { return chunks.computeIfAbsent(((long) cx << 32) ^ (cz & 0xffffffffL), k -> new Chunk(this, cx, cz)); }
    public RayTraceResult func_72933_a(Vec3d from, Vec3d to) {
        // Samples only sixteen evenly spaced points from the start to the end and checks material
        // alone, so it can pass thin or corner blocks on long segments. It also reports side UP
        // and the sample point, where the game walks every block crossed and gives the exact face
        // and point.
        for (int i = 1; i <= 16; i++) {
            double t = i / 16.0D;
            Vec3d p = new Vec3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            BlockPos bp = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
            if (func_180495_p(bp).func_185904_a().func_76230_c()) return new RayTraceResult(p, EnumFacing.UP, bp);
        }
        return null;
    }

    // tile entities
    @Override public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos.func_185334_h()); }
    public void func_175690_a(BlockPos pos, TileEntity te) {
        te.func_145834_a(this); te.func_174878_a(pos.func_185334_h());
        tileEntities.put(pos.func_185334_h(), te);
    }
    public void func_175713_t(BlockPos pos) { TileEntity te = tileEntities.remove(pos.func_185334_h()); if (te != null) te.func_145843_s(); }

    // biomes
    @Override public Biome func_180494_b(BlockPos pos) { Biome b = biomes.get(column(pos.func_177958_n(), pos.func_177952_p())); return b == null ? defaultBiome : b; }
    public void setBiome(int x, int z, Biome b) { biomes.put(column(x, z), b); }
    private static long column(int x, int z) { return ((long) x << 32) ^ (z & 0xffffffffL); }

    // entities
    public boolean func_72838_d(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, this))) return false;
        e.field_70170_p = this;
        field_72996_f.add(e);
        if (e instanceof EntityPlayer) field_73010_i.add((EntityPlayer) e);
        return true;
    }
    /** getEntityByID: the loaded entity with that id, or null. */
    public Entity func_73045_a(int id) { for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e; return null; }
    /**
     * Removes the entity from the loaded list at once, where the game only marks it dead and drops
     * it at the next entity update.
     */
    public void func_72900_e(Entity e) { e.func_70106_y(); field_72996_f.remove(e); field_73010_i.remove(e); }
    /**
     * Also spawns the entity as a normal one, posting the join event, where the game only adds it
     * to the weather effect list.
     */
    public boolean func_72942_c(Entity e) { field_73007_j.add(e); return func_72838_d(e); }
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB bb) { return func_175647_a(cls, bb, null); }
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB bb, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(field_72996_f))
            if (!e.field_70128_L && cls.isInstance(e) && e.func_174813_aQ().func_72326_a(bb) && (filter == null || filter.apply((T) e))) out.add((T) e);
        return out;
    }
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB bb) {
        List<Entity> out = func_72872_a(Entity.class, bb);
        out.remove(except);
        return out;
    }
    public EntityPlayer func_152378_a(UUID id) { for (EntityPlayer p : field_73010_i) if (p.func_110124_au().equals(id)) return p; return null; }
    public EntityPlayer func_72890_a(Entity e, double dist) {
        EntityPlayer best = null; double bd = Double.MAX_VALUE;
        for (EntityPlayer p : field_73010_i) { double d = p.func_70068_e(e); if ((dist < 0 || d < dist * dist) && d < bd) { bd = d; best = p; } }
        return best;
    }
    /** Ticks every loaded entity once, removing the dead, as the world's update does. */
    public void func_72939_s() {
        // Also advances the world time by one, which the game does in the server tick, and ticks
        // no tile entities or weather effects.
        for (Entity e : new ArrayList<>(field_72996_f)) { if (!e.field_70128_L) e.func_70071_h_(); }
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
        worldTime++;
    }
    /**
     * Runs the entity's own handler at once, where the game's server sends the state to watching
     * clients and runs it there.
     */
    public void func_72960_a(Entity e, byte state) { e.func_70103_a(state); }

    // sounds and particles: recorded, not played
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory cat, float volume, float pitch) { effects.add("sound " + (sound == null ? null : sound.func_187503_a())); }
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory cat, float volume, float pitch) { effects.add("sound " + (sound == null ? null : sound.func_187503_a())); }
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { effects.add("particle " + type); }
    public net.minecraft.world.DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }
}

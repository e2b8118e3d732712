// Stand-in for Minecraft's Block: the properties the mod sets, its state container, drops, harvest
// tool and level, and the hooks it overrides, with vanilla's default behaviour.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;
    protected boolean field_149787_q = true;
    protected boolean field_149783_u;
    protected float field_149782_v;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    private String field_149770_b;
    private CreativeTabs field_149772_a;
    private final Map<Integer, String> harvestTool = new HashMap<>();
    private final Map<Integer, Integer> harvestLevel = new HashMap<>();

    public Block(Material material) { this(material, material.func_151565_r()); }
    /**
     * The map colour argument is ignored in this stub, while vanilla stores it as the block's map
     * colour.
     */
    public Block(Material material, MapColor color) {
        this.field_149764_J = material;
        this.field_149787_q = material.func_76218_k();
        this.field_149783_u = !material.func_76228_b();
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    public static Block func_149684_b(String name) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name)); }

    // properties
    public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }
    /** Explosion resistance: nothing explodes here. */
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149722_s() { func_149711_c(-1.0F); return this; }
    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    /** Light opacity and light level: the stand-in has no light to compute. */
    public Block func_149713_g(int opacity) { return this; }
    public Block func_149715_a(float light) { return this; }
    public Block func_149663_c(String key) { field_149770_b = key; return this; }
    public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }
    public CreativeTabs func_149708_J() { return field_149772_a; }
    public String func_149739_a() { return "tile." + field_149770_b; }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return field_149762_H; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    public void setHarvestLevel(String tool, int level) { for (IBlockState s : field_176227_L.func_177619_a()) setHarvestLevel(tool, level, s); }
    public void setHarvestLevel(String tool, int level, IBlockState state) { int m = func_176201_c(state); harvestTool.put(m, tool); harvestLevel.put(m, level); }
    public String getHarvestTool(IBlockState state) { return harvestTool.get(func_176201_c(state)); }
    public int getHarvestLevel(IBlockState state) { Integer l = harvestLevel.get(func_176201_c(state)); return l == null ? -1 : l; }
    /** Forge's rule: no tool needed for materials that need none; else the tool class and level. */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_185904_a().func_76229_l()) return true;
        ItemStack stack = player.func_184614_ca();
        String tool = getHarvestTool(state);
        if (stack.func_190926_b() || tool == null) return player.func_184823_b(state);
        int level = stack.func_77973_b().getHarvestLevel(stack, tool, player, state);
        if (level < 0) return player.func_184823_b(state);
        return level >= getHarvestLevel(state);
    }
    /**
     * Always 0 in this stub, while Forge returns the fire block's flammability for this block,
     * which is above 0 for blocks such as planks.
     */
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
    public float getEnchantPowerBonus(World world, BlockPos pos) { return this == net.minecraft.init.Blocks.field_150342_X ? 1 : 0; }

    // states
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    protected final void func_180632_j(IBlockState state) { field_176228_M = state; }
    public final IBlockState func_176223_P() { return field_176228_M; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    /**
     * Gives 0 for every state in this stub, while vanilla throws IllegalArgumentException for a
     * block whose states have properties unless a subclass overrides this.
     */
    public int func_176201_c(IBlockState state) { return 0; }
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }

    // shape
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_176214_u(IBlockState state) { return state.func_185904_a().func_76230_c() && func_149686_d(state); }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return func_185496_a(state, world, pos); }
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, Entity entity, boolean actual) {
        func_185492_a(pos, entityBox, boxes, state.func_185890_d(world, pos));
    }
    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, AxisAlignedBB box) {
        if (box != null) { AxisAlignedBB b = box.func_186670_a(pos); if (entityBox.func_72326_a(b)) boxes.add(b); }
    }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
    /**
     * Always true in this stub, while vanilla hides a face that a neighbouring block's side
     * covers.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
    public boolean isFoliage(IBlockAccess world, BlockPos pos) { return false; }
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151584_j; }
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) { }
    /** Forge: a side is solid when the block's face shape on it is SOLID. */
    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_193401_d(world, pos, side) == BlockFaceShape.SOLID; }
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) { return state.func_185914_p(); }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }

    // tile entities
    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    // life cycle
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) { if (hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos); }
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    public void func_176206_d(World world, BlockPos pos, IBlockState state) { }
    /**
     * Forge calls onBlockHarvested before it sets air, and this stub does not.
     */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) { return world.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3); }
    /** The player broke it with a tool that may harvest it: the silk-touch drop, else the drops with the tool's fortune. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        if (func_149700_E() && EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185306_r, stack) > 0) {
            java.util.List<ItemStack> items = new java.util.ArrayList<>();
            items.add(func_180643_i(state));
            net.minecraftforge.event.ForgeEventFactory.fireBlockHarvesting(items, world, pos, state, 0, 1.0F, true, player);
            for (ItemStack s : items) func_180635_a(world, pos, s);
        } else {
            int fortune = EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185308_t, stack);
            harvesters.set(player);
            func_176226_b(world, pos, state, fortune);
            harvesters.set(null);
        }
    }
    protected static final ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<>();
    protected boolean func_149700_E() { return func_176223_P().func_185917_h() && !hasTileEntity(func_176223_P()); }
    /**
     * Takes its metadata from func_180651_a in this stub, while vanilla uses the state's metadata
     * when the item has subtypes.
     */
    protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }

    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, net.minecraft.client.util.ITooltipFlag flag) { }

    // drops
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int func_180651_a(IBlockState state) { return 0; }
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = func_149679_a(fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != net.minecraft.init.Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }
    /** Forge's older list form: the drop code asks this one, which by default collects the NonNullList form. */
    @Deprecated public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }
    /** Drops: collects getDrops, posts HarvestDropsEvent (which may change the list and chance), spawns them. */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // Forge also drops nothing while the world restores block snapshots, and this stub does
        // not check that.
        if (world.field_72995_K) return;
        List<ItemStack> drops = new java.util.ArrayList<>(getDrops(world, pos, state, fortune));
        chance = net.minecraftforge.event.ForgeEventFactory.fireBlockHarvesting(drops, world, pos, state, fortune, chance, false, harvesters.get());
        for (ItemStack s : drops) if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, s);
    }
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Vanilla also spawns nothing when the doTileDrops game rule is off and places the item at
        // a random offset within the block; this stub uses the block's centre.
        if (world.field_72995_K || stack.func_190926_b()) return;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }
    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}

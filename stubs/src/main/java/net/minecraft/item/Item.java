// Stand-in for Minecraft's Item: the properties the mod sets and the hooks it overrides, with the
// vanilla default behaviour of each hook.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();
    /** Blocks and their item forms (ItemBlock fills it). */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    private String field_77774_bZ;
    private CreativeTabs field_77701_a;
    private final Map<String, Integer> toolClasses = new HashMap<>();

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public Item func_77656_e(int dmg) { field_77699_b = dmg; return this; }
    public Item func_77655_b(String key) { field_77774_bZ = key; return this; }
    public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
    /** setFull3D and setNoRepair: read by rendering and the crafting-grid repair, which the stand-in lacks. */
    public Item func_77664_n() { return this; }
    public Item func_77848_i() { return this; }
    public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }

    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
    public int func_77612_l() { return field_77699_b; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public boolean func_77645_m() { return field_77699_b > 0 && (!field_77787_bX || field_77777_bU == 1); }
    public CreativeTabs func_77640_w() { return field_77701_a; }
    public String func_77658_a() { return "item." + field_77774_bZ; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77653_i(ItemStack stack) { return net.minecraft.util.text.translation.I18n.func_74838_a(func_77667_c(stack) + ".name").trim(); }
    public int func_77647_b(int damage) { return 0; }

    public void setHarvestLevel(String toolClass, int level) { if (level < 0) toolClasses.remove(toolClass); else toolClasses.put(toolClass, level); }
    public java.util.Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }
    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) { Integer l = toolClasses.get(toolClass); return l == null ? -1 : l; }

    // hooks, with vanilla's default behaviour
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand)); }
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) { return EnumActionResult.PASS; }
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) { }
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) { }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) { return false; }
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) { return false; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) { }
    public boolean onEntityItemUpdate(net.minecraft.entity.item.EntityItem entityItem) { return false; }
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) { }
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }
    public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON; }
    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    public int func_77619_b() { return 0; }
    public boolean func_77616_k(ItemStack stack) { return func_77639_j() == 1 && func_77645_m(); }
    public boolean canApplyAtEnchantingTable(ItemStack stack, net.minecraft.enchantment.Enchantment ench) { return ench.field_77351_y.func_77557_a(this); }
    public boolean func_150897_b(IBlockState state) { return false; }
    public boolean canHarvestBlock(IBlockState state, ItemStack stack) { return func_150897_b(state); }
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) { return false; }
    public int getItemBurnTime(ItemStack stack) { return -1; }
    /**
     * Always false, while Forge's default is true for the vanilla shield item.
     */
    public boolean isShield(ItemStack stack, EntityLivingBase entity) { return false; }
    public boolean isDamageable() { return func_77645_m(); }
    public boolean isDamaged(ItemStack stack) { return stack.func_77952_i() > 0; }
    public int getDamage(ItemStack stack) { return stack.itemDamageRaw(); }
    public void setDamage(ItemStack stack, int damage) { stack.setItemDamageRaw(Math.max(0, damage)); }
    public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }
    public boolean func_194125_a(CreativeTabs tab) { CreativeTabs own = func_77640_w(); return own != null && (tab == CreativeTabs.field_78027_g || tab == own); }
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if (func_194125_a(tab)) items.add(new ItemStack(this)); }

    public static Item func_150898_a(Block block) { Item i = field_179220_a.get(block); return i == null ? net.minecraft.init.Items.field_190931_a : i; }
    /**
     * Returns null for an unknown name, while Minecraft also tries the string as a numeric item
     * id.
     */
    public static Item func_111206_d(String id) { Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); return i; }

    /** Vanilla tool tiers; Forge's EnumHelper adds more. */
    public static final class ToolMaterial {
        private static final java.util.List<ToolMaterial> VALUES = new java.util.ArrayList<>();
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);
        private final String name;
        private final int harvestLevel, maxUses, enchantability, ordinal;
        private final float attackDamage;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        /**
         * efficiency is ignored and has no getter, while Minecraft stores it as the mining speed
         * on suitable blocks.
         */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name; this.harvestLevel = harvestLevel; this.maxUses = maxUses;
            this.attackDamage = damage; this.enchantability = enchantability; this.ordinal = VALUES.size(); VALUES.add(this);
        }
        public int func_77997_a() { return maxUses; }
        public float func_78000_c() { return attackDamage; }
        public int func_77996_d() { return harvestLevel; }
        public int func_77995_e() { return enchantability; }
        public ToolMaterial setRepairItem(ItemStack stack) { repairMaterial = stack; return this; }
        /**
         * Empty for the vanilla tiers unless setRepairItem was called, while Forge falls back to
         * each vanilla tier's own repair item.
         */
        public ItemStack getRepairItemStack() { return repairMaterial; }
        public String name() { return name; }
        public int ordinal() { return ordinal; }
        @Override public String toString() { return name; }
        public static ToolMaterial[] values() { return VALUES.toArray(new ToolMaterial[0]); }
        public static ToolMaterial valueOf(String n) { for (ToolMaterial m : VALUES) if (m.name.equals(n)) return m; throw new IllegalArgumentException(n); }
    }
}

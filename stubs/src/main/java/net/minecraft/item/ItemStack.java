// Stand-in for Minecraft's ItemStack: item, count, damage and NBT, with the stack rules the mod uses.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int count) { this(block, count, 0); }
    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.damage = Math.max(0, meta); }
    public ItemStack(NBTTagCompound nbt) {
        this.item = Item.func_111206_d(nbt.func_74779_i("id"));
        this.count = nbt.func_74771_c("Count");
        this.damage = Math.max(0, nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) this.tag = nbt.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0 || damage < -32768 || damage > 65535; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int c) { count = c; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    public ItemStack func_77979_a(int n) { int k = Math.min(n, count); ItemStack s = func_77946_l(); s.func_190920_e(k); func_190918_g(k); return s; }
    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }
    /**
     * The Unbreakable tag isn't read here; in vanilla it makes the stack undamageable.
     */
    public boolean func_77984_f() { return !func_190926_b() && item.getMaxDamage(this) > 0 && item.isDamageable(); }
    public boolean func_77951_h() { return func_77984_f() && item.isDamaged(this); }
    public int func_77952_i() { return item == null ? damage : item.getDamage(this); }
    public int func_77960_j() { return func_77952_i(); }
    public void func_77964_b(int d) { if (item == null) damage = d; else item.setDamage(this, d); }
    public int func_77958_k() { return item.getMaxDamage(this); }
    int itemDamageRaw() { return damage; }
    void setItemDamageRaw(int d) { damage = d; }

    /** Damages the stack (unbreaking aside) and breaks it at its max damage. Returns true when it broke. */
    public boolean func_96631_a(int amount, Random rand, EntityPlayerMP player) {
        if (!func_77984_f()) return false;
        if (amount > 0) {
            int unbreaking = net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185307_s, this);
            int kept = 0;
            // Armor rolls like any item here; vanilla first lets armor lose the saving roll 60% of
            // the time.
            for (int i = 0; unbreaking > 0 && i < amount; i++) if (rand.nextInt(unbreaking + 1) > 0) kept++;
            amount -= kept;
            if (amount <= 0) return false;
        }
        // The player argument is ignored; vanilla fires a durability-changed trigger for it.
        func_77964_b(func_77952_i() + amount);
        return func_77952_i() > func_77958_k();
    }
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        if (func_96631_a(amount, entity.func_70681_au(), entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
            entity.func_70669_a(this);
            // Vanilla also adds a break stat for players.
            func_190918_g(1);
            func_77964_b(0);
        }
    }

    public ItemStack func_77946_l() {
        ItemStack s = new ItemStack(item, count, damage);
        if (tag != null) s.tag = tag.func_74737_b();
        return s;
    }
    public boolean func_77942_o() { return !func_190926_b() && tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound t) { tag = t; }
    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_150297_b(key, 10)) tag.func_74782_a(key, new NBTTagCompound());
        return tag.func_74775_l(key);
    }
    public NBTTagCompound func_179543_a(String key) { return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null; }
    public void func_77983_a(String key, net.minecraft.nbt.NBTBase value) { if (tag == null) tag = new NBTTagCompound(); tag.func_74782_a(key, value); }
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        nbt.func_74777_a("Damage", (short) damage);
        // Stores a copy of the tag; vanilla puts the stack's own tag in.
        if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
        return nbt;
    }
    public String func_82833_r() {
        NBTTagCompound d = func_179543_a("display");
        // LocName isn't read; vanilla translates it when Name is absent.
        if (d != null && d.func_150297_b("Name", 8)) return d.func_74779_i("Name");
        return item.func_77653_i(this);
    }
    public int func_77988_m() { return item.func_77626_a(this); }

    public NBTTagList func_77986_q() { return tag != null ? tag.func_150295_c("ench", 10) : new NBTTagList(); }
    public boolean func_77948_v() { return tag != null && tag.func_150297_b("ench", 9) && !tag.func_150295_c("ench", 10).func_82582_d(); }
    public boolean func_77956_u() { return item.func_77616_k(this) && !func_77948_v(); }
    public void func_77966_a(Enchantment ench, int level) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_150297_b("ench", 9)) tag.func_74782_a("ench", new NBTTagList());
        NBTTagList list = tag.func_150295_c("ench", 10);
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        // Vanilla stores the level through a byte, so 200 becomes -56; here 200 stays 200.
        e.func_74777_a("lvl", (short) level);
        list.func_74742_a(e);
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map;
        if (func_77942_o() && tag.func_150297_b("AttributeModifiers", 9)) {
            map = HashMultimap.create();
            NBTTagList list = tag.func_150295_c("AttributeModifiers", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound m = list.func_150305_b(i);
                // Vanilla drops modifiers whose UUID has a zero half; this stub keeps them.
                if (m.func_150297_b("Slot", 8) && !m.func_74779_i("Slot").equals(slot.func_188450_d())) continue;
                UUID id = new UUID(m.func_74763_f("UUIDMost"), m.func_74763_f("UUIDLeast"));
                map.put(m.func_74779_i("AttributeName"), new AttributeModifier(id, m.func_74779_i("Name"), m.func_74769_h("Amount"), m.func_74762_e("Operation")));
            }
        } else {
            map = item.getAttributeModifiers(slot, this);
        }
        return map;
    }

    /** getTooltip: the name, the item's own lines, the attribute lines per slot as vanilla writes them (its
     *  en_us patterns "%s %s", "+%s %s", "-%s %s"; the player's base value is added to the weapon's own
     *  damage and speed modifiers, matched by UUID identity as vanilla does), then Forge's ItemTooltipEvent. */
    public java.util.List<String> func_82840_a(EntityPlayer player, net.minecraft.client.util.ITooltipFlag flag) {
        java.util.List<String> list = new java.util.ArrayList<>();
        // Plain name only; vanilla colours it by rarity, italicises custom names and adds
        // enchantment, lore and advanced lines, honouring HideFlags.
        list.add(func_82833_r());
        item.func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
        java.text.DecimalFormat format = new java.text.DecimalFormat("#.##");
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            Multimap<String, AttributeModifier> map = func_111283_C(slot);
            if (map.isEmpty()) continue;
            list.add("");
            list.add(net.minecraft.util.text.translation.I18n.func_74838_a("item.modifiers." + slot.func_188450_d()));
            for (java.util.Map.Entry<String, AttributeModifier> e : map.entries()) {
                AttributeModifier m = e.getValue();
                double d = m.func_111164_d();
                boolean withBase = player != null && (m.func_111167_a() == Item.field_111210_e || m.func_111167_a() == Item.field_185050_h);
                if (withBase && m.func_111167_a() == Item.field_111210_e) d += player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111125_b()
                        + net.minecraft.enchantment.EnchantmentHelper.func_152377_a(this, net.minecraft.entity.EnumCreatureAttribute.UNDEFINED);
                else if (withBase) d += player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188790_f).func_111125_b();
                double shown = m.func_111169_c() == 0 ? d : d * 100.0D;
                String value = format.format(withBase ? shown : Math.abs(shown)) + (m.func_111169_c() == 0 ? "" : "%");
                String name = net.minecraft.util.text.translation.I18n.func_74838_a("attribute.name." + e.getKey());
                if (withBase) list.add(" " + value + " " + name);
                else if (d > 0.0D) list.add(net.minecraft.util.text.TextFormatting.BLUE + " +" + value + " " + name);
                else if (d < 0.0D) list.add(net.minecraft.util.text.TextFormatting.RED + " -" + value + " " + name);
            }
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, list, flag));
        return list;
    }

    public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item && damage == o.damage; }
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.count == b.count && a.func_77969_a(b) && java.util.Objects.equals(a.tag, b.tag);
    }
    public static boolean func_179545_c(ItemStack a, ItemStack b) { return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b)); }
    /**
     * Ignores emptiness: an empty and a non-empty stack, both untagged, give true here but false
     * in vanilla.
     */
    public static boolean func_77970_a(ItemStack a, ItemStack b) { return java.util.Objects.equals(a.tag, b.tag); }

    public ItemStack func_77950_b(World world, EntityLivingBase entity) { return item.func_77654_b(this, world, entity); }
    public void func_77974_b(World world, EntityLivingBase entity, int timeLeft) { item.func_77615_a(this, world, entity, timeLeft); }
    /**
     * Vanilla adds a use stat when the item returns true.
     */
    public void func_179548_a(World world, net.minecraft.block.state.IBlockState state, net.minecraft.util.math.BlockPos pos, EntityPlayer player) { item.func_179218_a(this, world, state, pos, player); }
    public boolean func_150998_b(net.minecraft.block.state.IBlockState state) { return item.canHarvestBlock(state, this); }

    /**
     * Vanilla prints the translation key instead of the registry name.
     */
    @Override public String toString() { return count + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + damage; }
}

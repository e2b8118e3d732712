// Stand-in for Minecraft's EnchantmentHelper: reads and writes a stack's "ench" list.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        if (stack.func_190926_b() || ench == null) return 0;
        Integer l = func_82781_a(stack).get(ench);
        return l == null ? 0 : l;
    }
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound c = list.func_150305_b(i);
            Enchantment e = Enchantment.func_185262_c(c.func_74765_d("id"));
            if (e != null) map.put(e, (int) c.func_74765_d("lvl"));
        }
        return map;
    }
    /**
     * Enchanted books are written to "ench" like any other stack here, whereas Minecraft adds a
     * book's enchantments to its stored list instead.
     */
    public static void func_82782_a(Map<Enchantment, Integer> map, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : map.entrySet()) {
            if (e.getKey() == null) continue;
            NBTTagCompound c = new NBTTagCompound();
            c.func_74777_a("id", (short) Enchantment.func_185258_b(e.getKey()));
            c.func_74777_a("lvl", (short) (int) e.getValue());
            list.func_74742_a(c);
        }
        if (list.func_82582_d()) { if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("ench"); }
        else stack.func_77983_a("ench", list);
    }
    public static int func_77508_a(Iterable<ItemStack> stacks, DamageSource source) {
        int total = 0;
        for (ItemStack s : stacks) for (Map.Entry<Enchantment, Integer> e : func_82781_a(s).entrySet()) total += e.getKey().func_77318_a(e.getValue(), source);
        return total;
    }
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attr) {
        float total = 0;
        for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet()) total += e.getKey().func_152376_a(e.getValue(), attr);
        return total;
    }
    public static float func_191527_a(EntityLivingBase e) { int l = func_77506_a(Enchantments.field_191530_r, e.func_184614_ca()); return l > 0 ? 1.0F - 1.0F / (l + 1) : 0.0F; }
    public static int func_77501_a(EntityLivingBase e) { return func_77506_a(Enchantments.field_180313_o, e.func_184614_ca()); }
    public static int func_90036_a(EntityLivingBase e) { return func_77506_a(Enchantments.field_77334_n, e.func_184614_ca()); }
    public static int func_185283_h(EntityLivingBase e) { return func_77506_a(Enchantments.field_185304_p, e.func_184614_ca()); }
}

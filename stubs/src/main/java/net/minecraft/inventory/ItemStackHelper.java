// Stand-in for Minecraft's ItemStackHelper: stacks to and from an "Items" NBT list with "Slot" bytes.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/**
 * Lacks Minecraft's getAndRemove, which takes a whole stack out of a list.
 */
public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && amount > 0 ? stacks.get(index).func_77979_a(amount) : ItemStack.field_190927_a;
    }
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) { return func_191281_a(tag, list, true); }
    public static NBTTagCompound func_191281_a(NBTTagCompound tag, NonNullList<ItemStack> list, boolean saveEmpty) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); i++) {
            ItemStack s = list.get(i);
            if (s.func_190926_b()) continue;
            NBTTagCompound c = new NBTTagCompound();
            c.func_74774_a("Slot", (byte) i);
            s.func_77955_b(c);
            items.func_74742_a(c);
        }
        if (!items.func_82582_d() || saveEmpty) tag.func_74782_a("Items", items);
        return tag;
    }
    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound c = items.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            if (slot < list.size()) list.set(slot, new ItemStack(c));
        }
    }
}

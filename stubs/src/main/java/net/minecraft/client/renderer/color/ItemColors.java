// Stand-in for Minecraft's ItemColors: the colour handler of each item, asked for a stack's tint.
package net.minecraft.client.renderer.color;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    private final Map<Item, IItemColor> field_186732_a = new IdentityHashMap<>();

    public void func_186730_a(IItemColor color, Item... items) {
        for (Item item : items) {
            if (item == null) throw new IllegalArgumentException("Item registered to item color handler cannot be null!");
            field_186732_a.put(item, color);
        }
    }

    /** colorMultiplier: the handler's tint for the stack's layer, or -1 (no tint) without a handler. */
    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor color = field_186732_a.get(stack.func_77973_b());
        return color == null ? -1 : color.func_186726_a(stack, tintIndex);
    }
}

// Stand-in for Minecraft's LootPool with its entries, functions and conditions: each roll picks one
// entry by weight (plus quality times luck); an item entry gives its item through its functions.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LootPool {
    /** A test on a roll (only random_chance is real in the stand-in). */
    interface Condition { boolean test(Random rand, LootContext context); }
    /** A change to a stack (set_count, set_data). */
    interface Function { ItemStack apply(ItemStack stack, Random rand, LootContext context); }

    static boolean pass(Collection<Condition> conditions, Random rand, LootContext context) {
        for (Condition c : conditions) if (!c.test(rand, context)) return false;
        return true;
    }

    /** One entry: an item (item != null), another table (table != null), or nothing. */
    static class Entry {
        final int weight, quality;
        final List<Condition> conditions;
        final Item item;
        final List<Function> functions;
        final ResourceLocation table;

        Entry(int weight, int quality, List<Condition> conditions, Item item, List<Function> functions, ResourceLocation table) {
            this.weight = weight; this.quality = quality; this.conditions = conditions;
            this.item = item; this.functions = functions; this.table = table;
        }

        int effectiveWeight(float luck) { return Math.max((int) Math.floor(weight + quality * luck), 0); }

        void addLoot(List<ItemStack> stacks, Random rand, LootContext context) {
            if (table != null) {
                // Skipped with no manager here; the game's table entry always asks the manager.
                if (context.manager != null) stacks.addAll(context.manager.func_186521_a(table).func_186462_a(rand, context));
                return;
            }
            if (item == null) return;
            ItemStack stack = new ItemStack(item);
            for (Function f : functions) stack = f.apply(stack, rand, context);
            if (stack.func_190926_b()) return;
            if (stack.func_190916_E() < stack.func_77976_d()) { stacks.add(stack); return; }
            for (int left = stack.func_190916_E(); left > 0; ) {
                ItemStack part = stack.func_77946_l();
                part.func_190920_e(Math.min(stack.func_77976_d(), left));
                left -= part.func_190916_E();
                stacks.add(part);
            }
        }
    }

    private final List<Entry> entries;
    private final List<Condition> conditions;
    private final RandomValueRange rolls, bonusRolls;

    LootPool(List<Entry> entries, List<Condition> conditions, RandomValueRange rolls, RandomValueRange bonusRolls) {
        this.entries = entries; this.conditions = conditions; this.rolls = rolls; this.bonusRolls = bonusRolls;
    }

    void generateLoot(List<ItemStack> stacks, Random rand, LootContext context) {
        if (!pass(conditions, rand, context)) return;
        int n = rolls.generateInt(rand) + (int) Math.floor(bonusRolls.generateFloat(rand) * context.luck);
        for (int i = 0; i < n; i++) roll(stacks, rand, context);
    }

    private void roll(List<ItemStack> stacks, Random rand, LootContext context) {
        List<Entry> usable = new ArrayList<>();
        int total = 0;
        for (Entry e : entries) {
            if (!pass(e.conditions, rand, context)) continue;
            int w = e.effectiveWeight(context.luck);
            if (w > 0) { usable.add(e); total += w; }
        }
        if (total == 0) return;
        int k = rand.nextInt(total);
        for (Entry e : usable) {
            k -= e.effectiveWeight(context.luck);
            if (k < 0) { e.addLoot(stacks, rand, context); return; }
        }
    }
}

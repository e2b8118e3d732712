// Stand-in for Minecraft's LootTable: pools rolled in order into a list of stacks.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.item.ItemStack;

public class LootTable {
    public static final LootTable field_186464_a = new LootTable(new LootPool[0]);

    private final List<LootPool> pools = new ArrayList<>();

    public LootTable(LootPool[] pools) { for (LootPool p : pools) this.pools.add(p); }

    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> stacks = new ArrayList<>();
        if (context.enter(this)) {
            for (LootPool pool : pools) pool.generateLoot(stacks, rand, context);
            context.leave(this);
        } else {
            // The game logs this through its logger; here it goes to standard error.
            System.err.println("Detected infinite loop in loot tables");
        }
        return stacks;
    }
}

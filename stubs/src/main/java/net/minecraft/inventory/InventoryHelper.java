// Stand-in for Minecraft's InventoryHelper: drops an inventory's stacks as item entities.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180175_a(World world, BlockPos pos, IInventory inv) {
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (!s.func_190926_b()) func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), s);
        }
    }
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        // Spawns a single entity at the block centre, while Minecraft splits the stack into
        // random-sized parts at random offsets with random motion.
        world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack.func_77946_l()));
        stack.func_190920_e(0);
    }
}

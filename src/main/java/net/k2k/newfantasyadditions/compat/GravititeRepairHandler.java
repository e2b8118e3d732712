/*
 * Lets an anvil repair gravitite gear with this mod's gravitite ingot. When the left slot holds
 * damaged gravitite gear and the right slot holds the ingots, it outputs a repaired copy and
 * charges one level and one ingot for each ingot used.
 */
package net.k2k.newfantasyadditions.compat;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.newfantasyadditions.item.ItemGravititeIngot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class GravititeRepairHandler {
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        if (left.func_190926_b() || right.func_190926_b()) return;

        Item repairItem = ItemGravititeIngot.block;
        if (right.func_77973_b() != repairItem) return;

        if (!isGravititeGear(left)) return;

        if (!left.func_77951_h()) return;

        ItemStack result = left.func_77946_l();
        int damage = left.func_77952_i();
        int maxDamage = left.func_77958_k();

        int repairAmount = Math.min(damage, maxDamage / 4);
        int itemsToValue = 0;

        // Each ingot repairs a quarter of the maximum durability
        while (damage > 0 && itemsToValue < right.func_190916_E()) {
            damage -= maxDamage / 4;
            itemsToValue++;
        }

        // The last ingot can overshoot, so clamping stops the damage from going below fully
        // repaired.
        if (damage < 0) damage = 0;

        result.func_77964_b(damage);
        event.setOutput(result);
        event.setCost(itemsToValue);
        // Material cost is how many ingots the anvil takes from the right stack, so any extra
        // ingots stay there.
        event.setMaterialCost(itemsToValue);
    }

    private static boolean isGravititeGear(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item == ItemsAether.gravitite_pickaxe ||
               item == ItemsAether.gravitite_axe ||
               item == ItemsAether.gravitite_shovel ||
               item == ItemsAether.gravitite_sword ||
               item == ItemsAether.gravitite_helmet ||
               item == ItemsAether.gravitite_chestplate ||
               item == ItemsAether.gravitite_leggings ||
               item == ItemsAether.gravitite_boots;
    }
}

package net.k2k.newfantasyadditions.util;

import java.util.List;

import net.k2k.newfantasyadditions.config.ModConfig;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemDoor;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DoorDropFix {
    /**
     * Prevents a door item from spawning where an identical door item already lies.
     */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinWorldEvent event) {
        // Config switch; when it is off, door items spawn as usual.
        if(!ModConfig.fixDoubleDoorDrop) return;
        // Skipped when field_72995_K is set, so removal happens on one side only.
        if(event.getWorld().field_72995_K) return;

        if(event.getEntity() instanceof EntityItem) {
            EntityItem newItem = (EntityItem)event.getEntity();

            // Only door items trigger the search; other drops spawn untouched.
            if((newItem.func_92059_d().func_77973_b() instanceof ItemDoor)) {

                // Search nearby for an identical door item entity
                AxisAlignedBB area = new AxisAlignedBB(
                        newItem.field_70165_t - 0.5, newItem.field_70163_u - 0.5, newItem.field_70161_v - 0.5,
                        newItem.field_70165_t + 0.5, newItem.field_70163_u + 0.5, newItem.field_70161_v + 0.5
                );

                // The box is one block wide and centred on the new item, so only doors within 0.5
                // on each axis count.
                List<EntityItem> nearbyItems = event.getWorld().func_72872_a(EntityItem.class, area);

                for(EntityItem existingItem : nearbyItems) {
                    // Don't compare against ourselves
                    if(existingItem == newItem) continue;

                    // Ignore items that are already dead
                    if(existingItem.field_70128_L) continue;

                    // Check if it's the exact same item type
                    if(existingItem.func_92059_d().func_77973_b() == newItem.func_92059_d().func_77973_b()
                            && existingItem.field_70173_aa == 0
                            && newItem.func_92059_d().func_190916_E() == 1
                            && ItemStack.func_77989_b(existingItem.func_92059_d(), newItem.func_92059_d())) {
                        // It's identical and nearby! Delete the new one and cancel spawning it.
                        newItem.func_70106_y();
                        // Only a single door identical in full stack data to one spawned this same
                        // tick is blocked. Cancelling keeps it out of the world, and the first match
                        // is enough.
                        event.setCanceled(true);
                        break;
                    }
                }
            }
        }
    }
}

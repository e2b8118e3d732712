/*
 * Adds one to three phoenix feathers to the drops of any entity whose registry id is
 * aether_legacy:sun_spirit, and only while the aether_legacy mod is loaded. It is a static Forge
 * event listener registered for the new_fantasy_additions mod id, so no instance is created.
 */
package net.k2k.newfantasyadditions.compat;

import java.util.Random;

import net.k2k.newfantasyadditions.item.ItemPhoenixFeather;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class SunSpiritDropHandler {

    @SubscribeEvent
    public static void onMobDrops(LivingDropsEvent event) {
        // This is checked first, so the entity lookup and string comparison are skipped entirely
        // when the mod is absent.
        if (!Loader.isModLoaded("aether_legacy")) {
            return;
        }

        // get mob registry id
        ResourceLocation entityId = EntityList.func_191301_a(event.getEntityLiving());

        // The id is compared as its full namespace:path string. A null id leaves the drops
        // unchanged.
        if (entityId != null && "aether_legacy:sun_spirit".equals(entityId.toString())) {

            // nextInt(3) yields 0 to 2, so the count is 1, 2 or 3; a roll of 2 gives three
            // feathers. The stack is added to the event's drop list rather than spawned directly.
            Random rand = event.getEntityLiving().field_70170_p.field_73012_v;
            // random number between 1-3
            int featherCount = 1 + rand.nextInt(3);
            // make item entity
            EntityItem drop = new EntityItem(event.getEntityLiving().field_70170_p,
                    event.getEntityLiving().field_70165_t,
                    event.getEntityLiving().field_70163_u,
                    event.getEntityLiving().field_70161_v,
                    new ItemStack(ItemPhoenixFeather.block, featherCount));
            // drop item
            event.getDrops().add(drop);

        }
    }
}

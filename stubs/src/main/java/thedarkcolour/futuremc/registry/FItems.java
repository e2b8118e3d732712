// Stand-in for FutureMC's item registry: the netherite sword and armour the mod's smithing recipes name, each a plain
// item, registered at the item event at HIGH priority.
package thedarkcolour.futuremc.registry;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FItems {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (String name : "netherite_sword netherite_helmet netherite_chestplate netherite_leggings netherite_boots".split(" "))
            event.getRegistry().register(new Item().setRegistryName("futuremc", name));
    }
}

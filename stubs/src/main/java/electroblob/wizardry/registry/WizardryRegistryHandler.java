// Stand-in for Wizardry's own registry handlers, for the entries the mod reads by name: the magic crystal (which the
// arcane workbench takes in its crystal slot) and the ward effect, registered at their registry events at HIGH priority.
package electroblob.wizardry.registry;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WizardryRegistryHandler {
    public static Item magic_crystal;

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(magic_crystal = new Item().setRegistryName("ebwizardry", "magic_crystal"));
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerPotions(RegistryEvent.Register<Potion> event) {
        event.getRegistry().register(new Potion(false, 0) { }.setRegistryName("ebwizardry", "ward"));
    }
}

// Stand-in for Spartan Weaponry's item registry: the iron and diamond weapons the mod reads by name (smithing inputs, the
// pirate undead's saber), each a plain item, registered at the item event at HIGH priority.
package com.oblivioussp.spartanweaponry.init;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemRegistrySW {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (String name : ("spear_iron saber_iron glaive_iron greatsword_iron battleaxe_iron halberd_iron battleaxe_diamond glaive_diamond "
                + "greatsword_diamond halberd_diamond rapier_diamond spear_diamond mace_diamond saber_diamond").split(" "))
            event.getRegistry().register(new Item().setRegistryName("spartanweaponry", name));
    }
}

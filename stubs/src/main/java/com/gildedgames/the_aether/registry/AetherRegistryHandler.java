// Stand-in for the Aether's own registry handlers, for the entries the mod reads by name: the sun spirit's
// entity entry and the gravitite tool and armour crafting recipes (shapeless here: the grid shape is not
// modelled), registered at their registry events at HIGH priority, as the Aether's run before a LOWEST one.
package com.gildedgames.the_aether.registry;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.entities.bosses.sun_spirit.EntitySunSpirit;
import com.gildedgames.the_aether.items.ItemsAether;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class AetherRegistryHandler {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        EntityEntry sunSpirit = new EntityEntry(EntitySunSpirit.class, "aether_legacy.sun_spirit");
        sunSpirit.setRegistryName("aether_legacy", "sun_spirit");
        event.getRegistry().register(sunSpirit);
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        Item gravitite = Item.func_150898_a(BlocksAether.enchanted_gravitite);
        recipe(event, ItemsAether.gravitite_helmet, gravitite, 5, 0);
        recipe(event, ItemsAether.gravitite_chestplate, gravitite, 8, 0);
        recipe(event, ItemsAether.gravitite_leggings, gravitite, 7, 0);
        recipe(event, ItemsAether.gravitite_boots, gravitite, 4, 0);
        recipe(event, ItemsAether.gravitite_pickaxe, gravitite, 3, 2);
        recipe(event, ItemsAether.gravitite_axe, gravitite, 3, 2);
        recipe(event, ItemsAether.gravitite_shovel, gravitite, 1, 2);
        recipe(event, ItemsAether.gravitite_sword, gravitite, 2, 1);
        recipe(event, ItemsAether.gravitite_hoe, gravitite, 2, 2);
    }

    private static void recipe(RegistryEvent.Register<IRecipe> event, Item output, Item gravitite, int count, int sticks) {
        NonNullList<Ingredient> in = NonNullList.func_191196_a();
        for (int i = 0; i < count; i++) in.add(Ingredient.func_193367_a(gravitite));
        for (int i = 0; i < sticks; i++) in.add(Ingredient.func_193367_a(Items.field_151055_y));
        ShapelessRecipes r = new ShapelessRecipes("", new ItemStack(output), in);
        r.setRegistryName(output.getRegistryName());
        event.getRegistry().register(r);
    }
}

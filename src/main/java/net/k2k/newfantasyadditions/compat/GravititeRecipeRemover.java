/*
 * Strips a fixed list of gravitite armour, tool and shield crafting recipes from the recipe
 * registry while it is being filled, logging each recipe it actually removes.
 */
package net.k2k.newfantasyadditions.compat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistryModifiable;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class GravititeRecipeRemover {

    /**
     * Lowest priority makes this run after handlers with higher priority on the same event, so the
     * recipes they register are already present to be removed.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        IForgeRegistryModifiable<IRecipe> registry = (IForgeRegistryModifiable<IRecipe>) event.getRegistry();

        String[] recipesToRemove = {
            "aether_legacy:gravitite_helmet",
            "aether_legacy:gravitite_chestplate",
            "aether_legacy:gravitite_leggings",
            "aether_legacy:gravitite_boots",
            "aether_legacy:gravitite_pickaxe",
            "aether_legacy:gravitite_axe",
            "aether_legacy:gravitite_shovel",
            "aether_legacy:gravitite_sword",
            "aether_legacy:gravitite_hoe",
            "lost_aether:gravitite_shield"
        };

        for (String id : recipesToRemove) {
            ResourceLocation loc = new ResourceLocation(id);
            // Ids not in the registry, for instance when the mod that owns them is absent, are
            // skipped with no error and no log line.
            if (registry.containsKey(loc)) {
                registry.remove(loc);
                System.out.println("New Fantasy Additions: Removed recipe " + id);
            }
        }
    }

    /**
     * Removes every recipe whose result item has the given registry name, in the same
     * namespace:path form as the ids above.
     */
    private static void removeRecipesByOutput(IForgeRegistryModifiable<IRecipe> registry, String itemRegistryName) {
        // Names are gathered first and removed in a second pass, so the registry is not changed
        // while it is being iterated.
        List<ResourceLocation> toRemove = new ArrayList<>();

        for (IRecipe recipe : registry) {
            ItemStack output = recipe.func_77571_b();
            // Recipes with an empty result are skipped before the result item's registry name is
            // read.
            if (!output.func_190926_b()) {
                String id = output.func_77973_b().getRegistryName().toString();
                if (id.equals(itemRegistryName)) {
                    toRemove.add(recipe.getRegistryName());
                }
            }
        }

        for (ResourceLocation loc : toRemove) {
            registry.remove(loc);
        }
    }
}

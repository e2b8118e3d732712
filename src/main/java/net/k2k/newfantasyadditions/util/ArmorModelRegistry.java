package net.k2k.newfantasyadditions.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;

/**
 * Lookup from armor item to its model. Registering the same item again replaces the earlier model.
 */
public class ArmorModelRegistry {

    private static final Map<Item, ModelBiped> ARMOR_MODELS = new HashMap<>();

    // Method to register a model for a specific armor item
    public static void registerArmorModel(Item item, ModelBiped model) {
        ARMOR_MODELS.put(item, model);
    }

    // Method to get the model for a specific armor item
    public static ModelBiped getArmorModel(Item item) {
        // Returns null for items that were never registered.
        return ARMOR_MODELS.get(item);
    }
}

// Stand-in for Forge's ModelLoader: loads no models; keeps the model location bound to each item and
// metadata, to be read back.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<>();

    /** A null item fails here, as in Forge (which reads item.delegate). A later call for the same item and meta replaces the earlier one. */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Objects.requireNonNull(item, "item");
        customModels.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(metadata, model);
    }

    /** The model location bound to the item and metadata, or null. */
    public static ModelResourceLocation getCustomModel(Item item, int metadata) {
        Map<Integer, ModelResourceLocation> byMeta = customModels.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }

    /** Every binding, per item then metadata, in the order first made. */
    public static Map<Item, Map<Integer, ModelResourceLocation>> getCustomModels() { return Collections.unmodifiableMap(customModels); }
}

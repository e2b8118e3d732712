// Stand-in for Forge's ModelLoader: loads no models, so binding a model location to an item keeps nothing;
// a null item fails, as in Forge (which reads item.delegate).
package net.minecraftforge.client.model;

import java.util.Objects;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Objects.requireNonNull(item, "item");
    }
}

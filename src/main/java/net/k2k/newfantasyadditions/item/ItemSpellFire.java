/*
 * Registers a plain item named spell_fire that sets field_77777_bU to 64 and passes null where the
 * other items here pass a CreativeTabs value. Its inventory model is bound through the holder
 * field that Forge fills once the supplier's item is registered.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSpellFire extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Stays null unless an item with exactly this registry name is registered, and registerModels
     * passes it on unchanged.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:spell_fire")
    public static final Item block = null;

    public ItemSpellFire(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 656);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:spell_fire", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 64;
            func_77655_b("spell_fire");
            setRegistryName("spell_fire");
            // Null is passed here instead of the CreativeTabs value the other items use.
            func_77637_a(null);
        }
    }
}

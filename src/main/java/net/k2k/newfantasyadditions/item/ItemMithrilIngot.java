/*
 * Provides a mod element for a plain mithril ingot item and binds its inventory model on the
 * client. The supplier queued in initElements builds the nested ItemCustom, whose constructor sets
 * two base values, the names and the creative tab.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilIngot extends ElementsNewFantasyAdditionsMod.ModElement
{

    /**
     * Filled by Forge from the item registered as mithril_ingot, and null before then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_ingot")
    public static final Item block = null;

    public ItemMithrilIngot(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 531);
    }

    @Override
    public void initElements() {
        // Each supplier call produces a fresh ItemCustom.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only. This relies on block having been injected before it runs.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_ingot", "inventory"));
    }

    public static class ItemCustom extends Item
    {
        public ItemCustom()
        {
            // These two values are set before naming so the item is fully configured when the
            // constructor returns.
            this.func_77656_e(0);
            this.field_77777_bU = 64;

            this.func_77655_b("mithril_ingot");
            // This must match the path in the ObjectHolder above, or block is never filled.
            this.setRegistryName("mithril_ingot");
            // The ingot goes in the Aether additions tab rather than the Spartan weaponry tab that
            // holds the blades.
            this.func_77637_a(TabNewFantasyAetherAdditions.tab);
        }
    }
}

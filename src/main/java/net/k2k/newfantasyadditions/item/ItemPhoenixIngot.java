/*
 * Registers a plain phoenix ingot item as a mod element and binds its inventory model on the
 * client. initElements queues a supplier for ItemCustom, whose constructor sets every property in
 * place and whose only override returns EnumRarity.UNCOMMON for any stack.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixIngot extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Filled by Forge once the item is registered and null before that; registerModels relies on
     * it being set.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_ingot")
    public static final Item block = null;

    public ItemPhoenixIngot(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 581);
    }

    @Override
    public void initElements()
    {
        // Stores a supplier; the ingot is constructed only when it is invoked.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_ingot", "inventory"));
    }

    public static class ItemCustom extends Item
    {
        public ItemCustom()
        {
            func_77656_e(0);
            field_77777_bU = 64;
            func_77655_b("phoenix_ingot");
            // Forge prefixes a bare name with the active mod's id, and the result has to equal
            // new_fantasy_additions:phoenix_ingot for the holder field above to be filled.
            setRegistryName("phoenix_ingot");
            func_77637_a(TabNewFantasyAetherAdditions.tab);
        }

        public EnumRarity func_77613_e(ItemStack stack)
        {
            return EnumRarity.UNCOMMON;
        }
    }
}

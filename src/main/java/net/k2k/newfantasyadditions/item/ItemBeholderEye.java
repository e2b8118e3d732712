/*
 * Registers the beholder eye as a plain Item with no overridden behaviour and binds its inventory
 * model on the client. The supplier builds ItemCustom, whose constructor sets every property in
 * place.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A plain mob drop with no behaviour of its own, like the hydra scale. FireproofItemsHandler keeps
 * it from burning when dropped.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBeholderEye extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null until Forge injects the item registered as beholder_eye; registerModels needs it
     * already filled.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:beholder_eye")
    public static final Item block = null;

    public ItemBeholderEye(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1608);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:beholder_eye", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            // The constructor passes 0 to func_77656_e and stores 64 in field_77777_bU, then uses
            // "beholder_eye" for both func_77655_b and setRegistryName, the same path as the
            // ObjectHolder id.
            func_77656_e(0);
            field_77777_bU = 64;
            func_77655_b("beholder_eye");
            setRegistryName("beholder_eye");
            this.func_77637_a(TabNewFantasyItems.tab);
        }
    }
}

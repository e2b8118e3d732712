/*
 * Registers a sapphire halberd with the mod's element system and binds its inventory model on the
 * client. initElements queues a factory for ItemCustom. Once the item is registered, Forge fills
 * the block holder, and registerModels reads it, so registerModels depends on registration having
 * run first. ItemCustom accepts any ore-dictionary gemSapphire stack as repair material.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSapphireHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item registered under this id here; until that happens the field is null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_halberd")
    public static final Item block = null;

    public ItemSapphireHalberd(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 632);
    }

    @Override
    public void initElements() {
        // A lambda is queued rather than an item, so ItemCustom is built only when the element
        // system invokes it.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 is mapped to the inventory variant of a model whose path matches the holder
        // id, so the two strings must change together.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_halberd", "inventory"));
    }

    public static class ItemCustom extends ItemBaseHalberd {
        public ItemCustom() {
            super(NewFantasyModWeapons.SAPPHIRE, "sapphire_halberd", 18.0f, -2.8f);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A repair stack for which func_190926_b is true is refused before any ore dictionary
            // lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // The first ore id named gemSapphire returns true. A stack with no ore ids yields an
            // empty array, skips the loop and is left to the superclass check.
            for (int oreID : oreIDs) {
                if ("gemSapphire".equals(OreDictionary.getOreName(oreID))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}

/*
 * Registers a sapphire scythe with the element system and binds its inventory model on the client.
 * initElements queues a factory for ItemCustom. The block holder read in registerModels is filled
 * by Forge only after registration, so registerModels depends on that order. ItemCustom widens the
 * repair check so that ore-dictionary gemSapphire stacks are accepted before ItemBaseScythe is
 * asked.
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
public class ItemSapphireScythe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_scythe")
    public static final Item block = null;

    public ItemSapphireScythe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 639);
    }

    @Override
    public void initElements() {
        // A lambda is queued, so ItemCustom is built only when the element system calls it, not
        // when this element is constructed.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // The model path repeats the holder id; metadata 0 gets its inventory variant.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_scythe", "inventory"));
    }

    public static class ItemCustom extends ItemBaseScythe {
        public ItemCustom() {
            super(NewFantasyModWeapons.SAPPHIRE, "sapphire_scythe", 15.0f, -3.0f);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A repair stack for which func_190926_b is true is rejected immediately.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // The first ore id named gemSapphire returns true. A stack with no ore ids produces an
            // empty array and falls through to ItemBaseScythe.
            for (int oreID : oreIDs) {
                if ("gemSapphire".equals(OreDictionary.getOreName(oreID))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}

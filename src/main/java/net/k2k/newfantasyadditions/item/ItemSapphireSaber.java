/*
 * Registers a sapphire saber with the element system and binds its inventory model on the client.
 * initElements queues a factory for ItemCustom. Forge fills the block holder only after
 * registration, and registerModels reads that holder, so model binding depends on that order.
 * ItemCustom treats any ore-dictionary gemSapphire stack as repair material and otherwise defers
 * to ItemBaseSaber.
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
public class ItemSapphireSaber extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item registered under this id here; the field stays null until then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_saber")
    public static final Item block = null;

    public ItemSapphireSaber(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 638);
    }

    @Override
    public void initElements() {
        // Queuing a lambda delays construction of ItemCustom until the element system invokes it.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 is bound to the inventory variant of a model whose path repeats the holder
        // id.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_saber", "inventory"));
    }

    public static class ItemCustom extends ItemBaseSaber {
        public ItemCustom() {
            super(NewFantasyModWeapons.SAPPHIRE, "sapphire_saber", 9.0f, -2.4f);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A repair stack for which func_190926_b is true returns false without an ore lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            // Returns true on the first ore id named gemSapphire. An empty ore id array skips the
            // loop and hands the decision to the superclass.
            for (int oreID : oreIDs) {
                if ("gemSapphire".equals(OreDictionary.getOreName(oreID))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}

/*
 * Registers a sapphire spear with the element system and binds its inventory model on the client.
 * initElements queues a factory that builds an anonymous ItemBaseSpear subclass, overriding the
 * tool classes it reports and its repair check. The factory passes that item through func_77637_a
 * with the mod's creative tab and yields whatever that call returns. Forge fills the block holder
 * after registration, and registerModels reads it, so model binding depends on that order.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
public class ItemSapphireSpear extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_spear")
    public static final Item block = null;

    public ItemSapphireSpear(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 641);
    }

    @Override
    public void initElements() {
        elements.items.add(
                () -> new ItemBaseSpear(NewFantasyModWeapons.SAPPHIRE, "sapphire_spear", 9.0f, -2.6f) {
                    // Each call builds a new map and returns only its key set, so any stack
                    // reports the single class "sword". The stored 3 is not visible to callers.
                    public Set<String> getToolClasses(ItemStack stack) {
                        final Map<String, Integer> ret = new HashMap<>();
                        ret.put("sword", 3);
                        return ret.keySet();
                    }

                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // Stacks for which func_190926_b is true are refused before the ore
                        // dictionary is consulted.
                        if (repair.func_190926_b()) {
                            return false;
                        }
                        final int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // Any ore id named gemSapphire returns true. With no match, or no ore ids
                        // at all, ItemBaseSpear decides.
                        for (final int oreID : oreIDs) {
                            if ("gemSapphire".equals(OreDictionary.getOreName(oreID))) {
                                return true;
                            }
                        }
                        return super.func_82789_a(toRepair, repair);
                    }
                }
                        .func_77637_a(TabNewFantasySpartanWeaponry.tab)
        );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // This needs block already injected; metadata 0 is bound to the inventory variant of
        // sapphire_spear.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_spear", "inventory"));
    }
}

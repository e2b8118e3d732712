/*
 * Registers a sapphire hammer with the element system and binds its inventory model on the client.
 * initElements queues a factory that builds an anonymous ItemBaseHammer subclass, overriding the
 * tool classes it reports and its repair check. The factory then passes that item through
 * func_77637_a with the mod's creative tab, and whatever that call returns is what the factory
 * yields. Forge fills the block holder after registration, and registerModels reads it.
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
public class ItemSapphireHammer extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_hammer")
    public static final Item block = null;

    public ItemSapphireHammer(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 633);
    }

    @Override
    public void initElements() {
        elements.items.add(
                () -> new ItemBaseHammer(NewFantasyModWeapons.SAPPHIRE, "sapphire_hammer", 13.0f, -3.2f) {
                    // A new map is built on every call and only its key set is returned, so
                    // callers see the single class "pickaxe" for any stack. The value 3 does not
                    // reach them.
                    public Set<String> getToolClasses(ItemStack stack) {
                        final Map<String, Integer> ret = new HashMap<>();
                        ret.put("pickaxe", 3);
                        return ret.keySet();
                    }

                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // Stacks for which func_190926_b is true are refused before the ore
                        // dictionary is consulted.
                        if (repair.func_190926_b()) {
                            return false;
                        }
                        int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // Any ore id named gemSapphire makes the stack valid repair material.
                        // Otherwise ItemBaseHammer decides.
                        for (int oreID : oreIDs) {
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
        // This reads block, so the holder must already be filled. Metadata 0 gets the inventory
        // variant of sapphire_hammer.
        ModelLoader
                .setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_hammer", "inventory"));
    }
}

/*
 * Registers a sapphire rapier with the element system and binds its inventory model on the client.
 * initElements queues a factory that builds an anonymous ItemBaseRapier subclass, overriding the
 * tool classes it reports and its repair check. The factory passes that item through func_77637_a
 * with the mod's creative tab and yields the result. Forge fills the block holder after
 * registration, and registerModels reads it, so it depends on registration having run first.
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
public class ItemSapphireRapier extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_rapier")
    public static final Item block = null;

    public ItemSapphireRapier(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 637);
    }

    @Override
    public void initElements() {
        elements.items.add(
                () -> new ItemBaseRapier(NewFantasyModWeapons.SAPPHIRE, "sapphire_rapier", 7.0f, -1.6f) {
                    // A fresh map is built on each call and only its keys are returned, so every
                    // stack reports the single class "sword". The value 3 is not part of the
                    // result.
                    public Set<String> getToolClasses(ItemStack stack) {
                        final Map<String, Integer> ret = new HashMap<>();
                        ret.put("sword", 3);
                        return ret.keySet();
                    }

                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // A stack for which func_190926_b is true is refused before the ore
                        // dictionary is queried.
                        if (repair.func_190926_b()) {
                            return false;
                        }
                        final int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // The first ore id named gemSapphire returns true. Otherwise, including
                        // when there are no ore ids, ItemBaseRapier decides.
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
        // The model path must match the holder id; metadata 0 receives the inventory variant.
        ModelLoader
                .setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_rapier", "inventory"));
    }
}

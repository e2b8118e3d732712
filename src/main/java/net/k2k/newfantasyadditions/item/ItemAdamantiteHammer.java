/*
 * Defines the adamantite hammer as an anonymous ItemBaseHammer built inside the queued factory,
 * with the adamantite material, its name and two float stats. The subclass fixes its tool classes,
 * reports RARE and accepts ore-dictionary adamantite ingots for repair, and the client binds the
 * holder's inventory model once registration has filled it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantiteHammer extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item whose id matches this string. It is null until then, and
     * stays null if no such item is registered.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_hammer")
    public static final Item block = null;

    public ItemAdamantiteHammer(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 280);
    }

    @Override
    public void initElements() {
        // The factory yields whatever func_77637_a returns for the new instance, so the tab is
        // applied each time the factory runs.
        elements.items.add(() -> new ItemBaseHammer(NewFantasyModWeapons.ADAMANTITE,
                "adamantite_hammer", 46.0f, -3.2f) {
            // Only the map's keys are returned, so every stack reports the single class "pickaxe".
            // The 6 stored with it is dropped, and a new set is built on each call.
            public Set<String> getToolClasses(ItemStack stack) {
                HashMap ret = new HashMap();
                ret.put("pickaxe", 6);
                return ret.keySet();
            }

            public EnumRarity func_77613_e(ItemStack stack) {
                return EnumRarity.RARE;
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // An empty repair stack is rejected before any ore lookup.
                if (repair.func_190926_b()) {
                    return false;
                } else {
                    // Any one matching ore id returns true. Otherwise the choice is left to the
                    // base class.
                    for (int id : OreDictionary.getOreIDs(repair)) {
                        if ("ingotAdamantite".equals(OreDictionary.getOreName(id))) {
                            return true;
                        }
                    }
                    return super.func_82789_a(toRepair, repair);
                }
            }

        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 only and reads block, so registration must already have filled it.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_hammer", "inventory"));
    }

}

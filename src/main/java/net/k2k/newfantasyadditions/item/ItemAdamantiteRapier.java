/*
 * Defines the adamantite rapier as an anonymous ItemBaseRapier built in the queued factory, with
 * the adamantite material, its name and two float stats. The subclass fixes its tool classes,
 * reports RARE and accepts ore-dictionary adamantite ingots for repair. The client binds the
 * holder's inventory model once Forge has filled it.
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
public class ItemAdamantiteRapier extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item with this id. It is null until then, or if none is
     * registered.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_rapier")
    public static final Item block = null;

    public ItemAdamantiteRapier(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 286);
    }

    @Override
    public void initElements() {
        // The factory returns what func_77637_a yields for the new instance, and the -1.6 double
        // is cast to float first.
        elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.ADAMANTITE, "adamantite_rapier",
                25.0F, (float) -1.6) {
            // Only the map's keys are returned, so every stack reports the single class "sword".
            // The 4 stored beside it is discarded, and a fresh set is made on every call.
            public Set<String> getToolClasses(ItemStack stack) {
                HashMap ret = new HashMap();
                ret.put("sword", 4);
                return ret.keySet();
            }

            public EnumRarity func_77613_e(ItemStack stack) {
                return EnumRarity.RARE;
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // An empty repair stack fails at once.
                if (repair.func_190926_b()) {
                    return false;
                } else {
                    // Returns true on the first ore id named "ingotAdamantite". A stack without
                    // one defers to the base class.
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
        // Binds metadata 0 only, and relies on block already being filled.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_rapier", "inventory"));
    }
}

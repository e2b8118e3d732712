/*
 * Registers the cincinnasite rapier. initElements queues a factory that builds an anonymous
 * ItemBaseRapier subclass and places it in the Spartan weaponry tab. Forge then fills the block
 * holder with the registered item, and registerModels binds that item's inventory model. The
 * subclass adds a fireproof tooltip line and reports one tool class. For repairs it accepts any
 * stack carrying the blockCincinnasite ore name, then falls back to the base rule.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteRapier extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item registered under this full name. Until then, or if nothing registers
     * under it, the field stays null, and registerModels would pass that null on.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_rapier")
    public static final Item block = null;

    public ItemCincinnasiteRapier(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 349);
    }

    @Override
    public void initElements() {
        // The lambda delays building the item until the element list calls it. The tab is set on
        // the fresh instance, and that chained result is what the factory returns.
        this.elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.CINCINNASITE, "cincinnasite_rapier", 6.5F, -1.6F) {
            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set is returned, so the level 3 stored with "sword" never reaches
                // the caller. The result is a single-element set.
                HashMap ret = new HashMap();
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean keyboardState) {
                // true selects the long fireproof text and false the short one, so exactly one
                // fireproof line is added.
                if (keyboardState) {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                } else {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                }
            }
            
            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // When repair.func_190926_b() is true, the answer is false and no ore lookup
                // happens.
                if (repair.func_190926_b()) {
                    return false;
                }
                // One matching ore name is enough. A stack registered under two names, one of them
                // blockCincinnasite, returns true as soon as the loop reaches that ID.
                for (int oreID : OreDictionary.getOreIDs(repair)) {
                    String oreName = OreDictionary.getOreName(oreID);
                    if("blockCincinnasite".equals(oreName)) {
                        return true;
                    }
                }
                // Reached only when no ore name matches, so the inherited repair rule still
                // applies.
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_rapier", "inventory"));
    }
}

/*
 * Defines an obsidian rapier on ItemBaseRapier with the OBSIDIAN material, placed in the Spartan
 * weaponry creative tab. The anonymous subclass reports a single "sword" tool class and appends a
 * fireproof tooltip line whose wording follows the advanced-tooltip flag. It also treats any
 * "ingotObsidian" ore stack as repair material before deferring to the base rule. initElements
 * only queues a supplier, and registerModels reads the holder field that Forge fills once the item
 * is registered.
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
public class ItemObsidianRapier extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the item registered as new_fantasy_additions:obsidian_rapier here; it stays
     * null until then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_rapier")
    public static final Item block = null;

    public ItemObsidianRapier(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 565);
    }

    public void initElements() {
        // Unlike the pickaxe, this element sets no registry or unlocalized name itself: the
        // "obsidian_rapier" string and the 7.0f and -1.8f values all go straight to
        // ItemBaseRapier.
        this.elements.items.add(() -> (new ItemBaseRapier(NewFantasyModWeapons.OBSIDIAN, "obsidian_rapier", 7.0f, -1.8f){
            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // The map is used only for its keys, so the result is the one-element set
                // {"sword"}.
                HashMap ret = new HashMap();
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
            protected void addExtraNotes(ItemStack itemstack, World world, List<String> itemInformation, boolean tooltipAdvanced) {
                // Adds exactly one line per call: the _full key when tooltipAdvanced is true,
                // otherwise the _short key, each passed through I18n.func_74838_a.
                if (tooltipAdvanced) {
                    itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                }else {
                    itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                }
            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A stack for which func_190926_b() holds is rejected before the ore dictionary is
                // consulted.
                if (repair.func_190926_b())
                    return false;
                String name;
                int[] ids;
                // For example, a stack registered under "ingotObsidian" and one other name returns
                // true as soon as the loop reaches that ID; with no match the base rapier's rule
                // decides.
                for (int id : ids = OreDictionary.getOreIDs(repair))
                    if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                        return true;
                return super.func_82789_a(toRepair, repair);
            }
        }).func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 is bound to the inventory model.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_rapier", "inventory"));
    }

}

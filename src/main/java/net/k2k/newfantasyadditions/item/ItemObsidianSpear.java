/*
 * Defines an obsidian spear on ItemBaseSpear with the OBSIDIAN material, placed in the Spartan
 * weaponry creative tab. The anonymous subclass reports a single "sword" tool class and appends
 * one fireproof tooltip line whose wording follows the advanced-tooltip flag. It also accepts any
 * "ingotObsidian" ore stack as repair material ahead of the base rule. The item is built only when
 * the queued supplier runs, and registerModels relies on Forge having injected the holder field.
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
public class ItemObsidianSpear extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as new_fantasy_additions:obsidian_spear.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_spear")
    public static final Item block = null;

    public ItemObsidianSpear(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 569);
    }

    public void initElements() {
        // ItemBaseSpear receives OBSIDIAN, "obsidian_spear", 9.0f and -2.8f; this element sets no
        // names itself and only assigns the tab on the returned item.
        this.elements.items.add(() -> (new ItemBaseSpear(NewFantasyModWeapons.OBSIDIAN, "obsidian_spear", 9.0f, -2.8f){
            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set is returned, so the integer value never reaches callers and the
                // result is {"sword"}.
                HashMap ret = new HashMap();
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
            protected void addExtraNotes(ItemStack itemstack, World world, List<String> itemInformation, boolean tooltipAdvanced) {
                // Exactly one translated line is added: the _full key for advanced tooltips, the
                // _short key otherwise.
                if (tooltipAdvanced) {
                    itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                }else {
                    itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                }

            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A stack for which func_190926_b() holds is refused without any ore lookup.
                if (repair.func_190926_b())
                    return false;
                String name;
                int[] ids;
                // One matching ore name is enough, whichever position it holds among the stack's
                // IDs; with none, ItemBaseSpear's repair rule decides.
                for (int id : ids = OreDictionary.getOreIDs(repair))
                    if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                        return true;
                return super.func_82789_a(toRepair, repair);
            }
        }).func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the injected item to its inventory model.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_spear", "inventory"));
    }
}

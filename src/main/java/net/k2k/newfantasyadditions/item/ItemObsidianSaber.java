/*
 * Defines an obsidian saber as ItemCustom, a named static subclass of ItemBaseSaber, so the
 * element's supplier only has to call its no-argument constructor. That constructor passes the
 * OBSIDIAN material, the name and two floats to the base class, then assigns the Spartan weaponry
 * tab. Tooltips get one fireproof line chosen by the advanced flag. Repair accepts any
 * "ingotObsidian" ore stack before falling back to the base rule. registerModels depends on Forge
 * having filled the holder field.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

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
public class ItemObsidianSaber extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_saber")
    public static final Item block = null;

    public ItemObsidianSaber(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 566);
    }

    public void initElements() {
        // Each call of the supplier constructs a new ItemCustom; nothing here keeps a reference
        // except the holder Forge fills later.
        this.elements.items.add(() -> (new ItemCustom()));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_saber", "inventory"));
    }

    public static class ItemCustom extends ItemBaseSaber {
        public ItemCustom() {
            // The 9.0f and -2.6f values and the "obsidian_saber" name are passed through
            // unchanged; no name is set elsewhere in this element.
            super(NewFantasyModWeapons.OBSIDIAN, "obsidian_saber", 9.0f, -2.6f);
            // Setting the tab in the constructor means every ItemCustom instance lands in
            // TabNewFantasySpartanWeaponry.tab.
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        protected void addExtraNotes(ItemStack itemstack, World world, List<String> itemInformation, boolean tooltipAdvanced) {
            // tooltipAdvanced picks the _full or _short translation key; exactly one line is added
            // either way.
            if (tooltipAdvanced) {
                itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            }else {
                itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }

        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A repair stack for which func_190926_b() is true is refused outright.
            if (repair.func_190926_b())
                return false;
            String name;
            int[] ids;
            // Stops at the first ore ID named "ingotObsidian"; if none matches, including a stack
            // with no ore IDs, ItemBaseSaber's rule decides.
            for (int id : ids = OreDictionary.getOreIDs(repair))
                if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                    return true;
            return super.func_82789_a(toRepair, repair);
        }
    }

}

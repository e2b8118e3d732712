/*
 * Defines an obsidian scythe as ItemCustom, a named static subclass of ItemBaseScythe, built by
 * the element's supplier and placed in the Spartan weaponry tab. It adds a fireproof tooltip line,
 * building the translation key from a suffix chosen by the advanced flag. It also accepts
 * "ingotObsidian" ore stacks as repair material ahead of the base rule. registerModels binds the
 * Forge-injected holder to its inventory model once registration has filled it.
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
public class ItemObsidianScythe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Stays null until Forge injects the item registered under this name.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_scythe")
    public static final Item block = null;

    public ItemObsidianScythe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 567);
    }

    public void initElements() {
        this.elements.items.add(() -> (new ItemCustom()));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_scythe", "inventory"));
    }

    public static class ItemCustom extends ItemBaseScythe {
        public ItemCustom() {
            // OBSIDIAN, the name and the 15.0f and -3.2f values go to ItemBaseScythe unchanged;
            // the tab is set right after.
            super(NewFantasyModWeapons.OBSIDIAN, "obsidian_scythe", 15.0f, -3.2f);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        protected void addExtraNotes(ItemStack itemstack, World world, List<String> itemInformation, boolean tooltipAdvanced) {
            // true yields "tooltip.new_fantasy_additions.fireproof_full" and false
            // "tooltip.new_fantasy_additions.fireproof_short", the same two keys the rapier, saber
            // and spear spell out in full.
            String state = tooltipAdvanced ? "_full": "_short";
            itemInformation.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof" + state));

        }

        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // A stack for which func_190926_b() holds is rejected before any lookup.
            if (repair.func_190926_b())
                return false;
            String name;
            int[] ids;
            // Any single ore name equal to "ingotObsidian" returns true immediately; otherwise
            // ItemBaseScythe's own repair rule applies.
            for (int id : ids = OreDictionary.getOreIDs(repair))
                if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                    return true;
            return super.func_82789_a(toRepair, repair);
        }
    }

}

/*
 * Registers the cincinnasite scythe. Each call of the queued factory builds an ItemCustom, a
 * subclass of ItemBaseScythe on the CINCINNASITE material that joins the Spartan weaponry tab.
 * Forge fills the block holder, and registerModels binds its inventory model. The subclass builds
 * its fireproof tooltip key by suffixing the shared prefix, and it accepts blockCincinnasite
 * ore-named stacks as repair material ahead of the base rule.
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
public class ItemCincinnasiteScythe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as cincinnasite_scythe.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_scythe")
    public static final Item block = null;

    public ItemCincinnasiteScythe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 356);
    }

    @Override
    public void initElements() {
        // Construction is deferred until the element list calls the lambda.
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_scythe", "inventory"));
    }

    public static class ItemCustom extends ItemBaseScythe {
        public ItemCustom() {
            // Passes the material, the name and the values 14.5 and -3.0 to ItemBaseScythe.
            super(NewFantasyModWeapons.CINCINNASITE, "cincinnasite_scythe", 14.5F, -3.0F);
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean keyboardState) {
            // The suffix is appended to the prefix. true gives
            // "tooltip.new_fantasy_additions.fireproof_full" and false gives "..._short", the same
            // keys the sibling weapons name directly.
            String lower = keyboardState ? "_full" : "_short";
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof" + lower));
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true, the answer is false before any lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            // The first ore ID whose name equals blockCincinnasite ends the loop with true.
            for (int oreID : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(oreID);
                if("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // With no match, ItemBaseScythe's own rule decides.
            return super.func_82789_a(toRepair, repair);
        }
    }
}

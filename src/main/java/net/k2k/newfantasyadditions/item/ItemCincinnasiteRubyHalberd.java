/*
 * Registers the cincinnasite ruby halberd. Each call of the queued factory builds a new
 * ItemCustom, a subclass of ItemBaseHalberd on the CINCINNASITE_RUBY material that puts itself in
 * the Spartan weaponry tab. Forge fills the block holder, and registerModels binds the inventory
 * model under the same name. The subclass adds a fireproof note and accepts blockCincinnasite
 * ore-named stacks as repair material before the base rule.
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
public class ItemCincinnasiteRubyHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Injected by Forge and null until then. registerModels passes it to ModelLoader as it is.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_ruby_halberd")
    public static final Item block = null;

    public ItemCincinnasiteRubyHalberd(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 352);
    }

    @Override
    public void initElements() {
        // The lambda only runs when the element list calls it, so no item exists before that
        // point.
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_ruby_halberd", "inventory"));
    }

    /**
     * Public and static, so it can be built without an outer instance, as the factory does.
     */
    public static class ItemCustom extends ItemBaseHalberd {
        public ItemCustom() {
            // Passes the material, the name string and the values 21.0 and -2.8 to
            // ItemBaseHalberd.
            super(NewFantasyModWeapons.CINCINNASITE_RUBY, "cincinnasite_ruby_halberd", 21.0F, -2.8F);
            // The tab is set here instead of in the factory chain, so every new instance gets it.
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean keyboardState) {
            // keyboardState picks the long fireproof key and its absence the short one.
            if (keyboardState) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true, the result is false before any ore lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            for (int oreID : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(oreID);
                if("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // Without a blockCincinnasite match, ItemBaseHalberd's own repair rule applies.
            return super.func_82789_a(toRepair, repair);
        }
    }
}

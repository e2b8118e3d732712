/*
 * Registers the cincinnasite ruby axe as an ItemAxe subclass built on the CINCINNASITE_RUBY
 * material. It uses cincinnasite_ruby_axe as both its translation key and registry name, and it
 * sits in a vanilla creative tab rather than the mod's own. Forge fills the block holder after
 * registration, and registerModels binds the inventory model to it. Stacks ore-named
 * blockCincinnasite repair it ahead of the inherited rule.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteRubyAxe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Filled by Forge from the registry. It stays null if no item registers under this name, and
     * registerModels reads it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_ruby_axe")
    public static final Item block = null;

    public ItemCincinnasiteRubyAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 350);
    }

    @Override
    public void initElements() {
        // The translation key and registry name are the same string, matching the holder name and
        // the model location used in this class.
        this.elements.items.add(() -> new ItemAxeCustom().func_77655_b("cincinnasite_ruby_axe").setRegistryName("cincinnasite_ruby_axe").func_77637_a(CreativeTabs.field_78040_i));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_ruby_axe", "inventory"));
    }

    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            // ItemAxe takes the material, the attack damage and the attack speed: here 14 and -3.
            super(NewFantasyModWeapons.CINCINNASITE_RUBY, 14F, -3F);
            // Declares harvest level 3 for the "axe" tool class.
            setHarvestLevel("axe", 3);
        }
        
        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true, the answer is false before any ore lookup.
            if (repair.func_190926_b()) {
                return false;
            }
            for (int oreID : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(oreID);
                if("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // With no blockCincinnasite match, the inherited ItemAxe rule decides.
            return super.func_82789_a(toRepair, repair);
        }
    }
}

/*
 * Registers the cincinnasite ruby pickaxe as an anonymous ItemPickaxe on the CINCINNASITE_RUBY
 * material, placed in a vanilla creative tab. The subclass overrides field_185065_c after
 * construction and reports only the "pickaxe" tool class. It accepts blockCincinnasite ore-named
 * stacks as repair material before the inherited rule. Forge fills the block holder, and
 * registerModels binds the inventory model.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasiteRubyPickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this name.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_ruby_pickaxe")
    public static final Item block = null;

    public ItemCincinnasiteRubyPickaxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 353);
    }

    @Override
    public void initElements() {
        // The anonymous subclass is named, registered and given a tab in one chain, and the
        // chain's result is what the factory returns.
        this.elements.items.add(() -> new ItemPickaxe(NewFantasyModWeapons.CINCINNASITE_RUBY) {
            {
                // An instance initializer runs after ItemPickaxe's constructor, so -2.8 replaces
                // whatever value that constructor gave the field.
                this.field_185065_c = -2.8F;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set is returned, so callers see {"pickaxe"} and the 3 in the map is
                // dropped.
                HashMap ret = new HashMap();
                ret.put("pickaxe", 3);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // When repair.func_190926_b() is true, the answer is false.
                if (repair.func_190926_b()) {
                    return false;
                }
                // Any single blockCincinnasite match among the stack's ore IDs returns true at
                // once.
                for (int oreID : OreDictionary.getOreIDs(repair)) {
                    String oreName = OreDictionary.getOreName(oreID);
                    if("blockCincinnasite".equals(oreName)) {
                        return true;
                    }
                }
                // Otherwise, ItemPickaxe's inherited rule decides.
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77655_b("cincinnasite_ruby_pickaxe").setRegistryName("cincinnasite_ruby_pickaxe").func_77637_a(CreativeTabs.field_78040_i));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_ruby_pickaxe", "inventory"));
    }
}

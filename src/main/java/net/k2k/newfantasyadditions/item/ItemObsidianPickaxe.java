/*
 * Registers an obsidian pickaxe as a mod element. initElements queues a supplier that builds an
 * anonymous ItemPickaxe subclass on the OBSIDIAN material, gives it the name obsidian_pickaxe and
 * puts it in a vanilla creative tab. The subclass overrides field_185065_c, its reported tool
 * class and its repair check. The item exists only once the supplier runs, and registerModels
 * reads a holder field that Forge fills after registration, so model binding depends on both
 * having happened first.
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
public class ItemObsidianPickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge's ObjectHolder replaces this null with the item registered under this exact name, so
     * the string must match the registry name set in initElements.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_pickaxe")
    public static final Item block = null;

    public ItemObsidianPickaxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 564);
    }

    public void initElements() {
        this.elements.items.add(() -> (new ItemPickaxe(NewFantasyModWeapons.OBSIDIAN){
            {
                // An instance initializer runs after the ItemPickaxe constructor, so this -3.0f
                // overwrites whatever that constructor stored in field_185065_c.
                this.field_185065_c = -3.0f;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set leaves the method, so callers see {"pickaxe"} and the stored 3
                // goes nowhere.
                HashMap ret = new HashMap();
                ret.put("pickaxe", 3);
                return ret.keySet();
            }
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack for which func_190926_b() is true is refused before any ore
                // lookup or super call.
                if (repair.func_190926_b())
                    return false;
                String name;
                int[] ids;
                // Returns true at the first ore ID named "ingotObsidian", so one matching name
                // among several is enough; a stack with no ore IDs skips the loop and super
                // decides.
                for (int id : ids = OreDictionary.getOreIDs(repair))
                    if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                        return true;
                return super.func_82789_a(toRepair, repair);
            }
        }).func_77655_b("obsidian_pickaxe").setRegistryName("obsidian_pickaxe").func_77637_a(CreativeTabs.field_78040_i));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 only. block is still null until Forge has filled the holder.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_pickaxe", "inventory"));
    }
}

/*
 * Registers an obsidian shovel. initElements queues a supplier that builds an anonymous ItemSpade
 * subclass on the OBSIDIAN material, names it obsidian_shovel for both the unlocalized and the
 * registry name, and places it in a vanilla creative tab. The subclass replaces field_185065_c in
 * an instance initializer, reports a "shovel" tool class, and accepts "ingotObsidian" ore stacks
 * for repair before deferring to ItemSpade. registerModels reads the holder Forge fills after
 * registration, so it must run after the item is registered.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag

public class ItemObsidianShovel
        extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge fills this from the registry entry named new_fantasy_additions:obsidian_shovel; the
     * name must match setRegistryName below.
     */
    @GameRegistry.ObjectHolder(value="new_fantasy_additions:obsidian_shovel")
    public static final Item block = null;

    public ItemObsidianShovel(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 568);
    }

    @Override
    public void initElements() {
        // The block-bodied lambda returns the value of the whole call chain, so the supplier
        // yields the item with names and tab already applied.
        this.elements.items.add(() -> {
            return (new ItemSpade(NewFantasyModWeapons.OBSIDIAN){
                {
                    // Runs after the ItemSpade constructor, replacing its value of field_185065_c
                    // with -3.2f.
                    this.field_185065_c = -3.2f;
                }

                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    // The 3 stored here is never returned. Callers only see the one-element set
                    // {"shovel"}.
                    HashMap ret = new HashMap();
                    ret.put("shovel", 3);
                    return ret.keySet();
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    // A repair stack for which func_190926_b() is true fails before the ore
                    // dictionary or super is consulted.
                    if (repair.func_190926_b())
                        return false;
                    String name;
                    int[] ids;
                    // Returns true at the first ore ID whose name is "ingotObsidian"; a stack with
                    // no ore IDs never enters the loop and ItemSpade's check decides.
                    for (int id : ids = OreDictionary.getOreIDs(repair))
                        if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                            return true;
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("obsidian_shovel").setRegistryName("obsidian_shovel")).func_77637_a(CreativeTabs.field_78040_i);
        });
    }

    @Override
    @SideOnly(value= Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 gets the inventory model; block must already be injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_shovel", "inventory"));
    }
}

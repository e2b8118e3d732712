/*
 * Registers a steel pickaxe on the STEEL material as an anonymous ItemPickaxe subclass. The
 * subclass overrides field_185065_c, reports the pickaxe tool class and accepts ore-dictionary
 * ingotSteel for repair. The supplier in initElements builds and names the item, and Forge fills
 * the holder field after registration for registerModels to read.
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
public class ItemSteelPickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:steel_pickaxe")
    public static final Item block = null;

    public ItemSteelPickaxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 662);
    }

    @Override
    public void initElements() {
        // The anonymous class's instance initializer runs after ItemPickaxe's constructor returns,
        // so its field_185065_c value replaces whatever that constructor stored.
        elements.items.add(() ->
                new ItemPickaxe(NewFantasyModWeapons.STEEL) {
                    { field_185065_c = -2.8F; } // attack speed for pickaxe
                    @Override
                    public Set<String> getToolClasses(ItemStack stack) {
                        // Only the map's key set is returned, so the 3 never reaches callers; a
                        // new map is built on every call.
                        HashMap ret = new HashMap();
                        ret.put("pickaxe", 3);
                        return ret.keySet();
                    }

                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // Rejects an empty stack, then scans its ore ids. The first ingotSteel
                        // name returns true, and if there is none the superclass decides.
                        if (repair.func_190926_b()) return false;

                        for (int id : OreDictionary.getOreIDs(repair)) {
                            String oreName = OreDictionary.getOreName(id);
                            if ("ingotSteel".equals(oreName)) return true;
                        }

                        return super.func_82789_a(toRepair, repair);
                    }
                }
                        .func_77655_b("steel_pickaxe")
                        .setRegistryName("steel_pickaxe")
                        .func_77637_a(CreativeTabs.field_78040_i)
        );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Reads the holder field, so model binding works only after an item named steel_pickaxe
        // has been registered.
        ModelLoader.setCustomModelResourceLocation(
                block, 0,
                new ModelResourceLocation("new_fantasy_additions:steel_pickaxe", "inventory")
        );
    }
}

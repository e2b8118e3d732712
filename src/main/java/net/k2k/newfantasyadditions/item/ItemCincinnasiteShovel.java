/*
 * Defines a shovel made of the cincinnasite tool material, registers it and binds its inventory
 * model. initElements queues a supplier that builds an anonymous ItemSpade subclass, names it and
 * puts it in the tools creative tab. Forge fills the block field through the object holder, and
 * registerModels, which runs on the client only, passes that field to the model loader. The spade
 * reports only the shovel tool class. For anvil repair it also accepts ore dictionary
 * blockCincinnasite stacks.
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
public class ItemCincinnasiteShovel extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_shovel")
    public static final Item block = null;
    public ItemCincinnasiteShovel(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 358);
    }
    @Override
    public void initElements() {
        // The item is built inside a supplier, so construction waits until the element list is
        // processed and does not happen when this element is created.
        elements.items.add(() -> (new ItemSpade(NewFantasyModWeapons.CINCINNASITE) {
                    {
                        // This initializer runs after the ItemSpade constructor, so it replaces
                        // the attack speed that constructor set with -3.0.
                        field_185065_c = -3.0f;
                    }
                    @Override
                    public Set<String> getToolClasses(ItemStack stack) {
                        // Only the key set leaves this method, so the 3 stored with "shovel" is
                        // never read and the result is always just "shovel".
                        HashMap<String, Integer> ret = new HashMap<>();
                        ret.put("shovel", 3);
                        return ret.keySet();
                    }
                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // An empty repair stack returns false at once, before any ore dictionary
                        // lookup.
                        if (repair.func_190926_b()) return false;
                        int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // A stack can carry several ore names, and the first match ends the loop.
                        // With no match, or no ore ids at all, the material's own repair check
                        // decides.
                        for (int id : oreIDs) {
                            String oreName = OreDictionary.getOreName(id);
                            if ("blockCincinnasite".equals(oreName)) return true;
                        }
                        return super.func_82789_a(toRepair, repair);
                    }
                }.func_77655_b("cincinnasite_shovel").setRegistryName("cincinnasite_shovel")
        ).func_77637_a(CreativeTabs.field_78040_i));
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_shovel", "inventory"));
    }
}

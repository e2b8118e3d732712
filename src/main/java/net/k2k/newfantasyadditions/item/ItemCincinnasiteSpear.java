/*
 * Builds a cincinnasite spear on ItemBaseSpear, registers it in the Spartan weaponry tab and binds
 * its inventory model on the client. initElements queues a supplier for an anonymous subclass with
 * three changes: it reports the sword tool class, it adds a fireproof tooltip line, and it accepts
 * ore dictionary blockCincinnasite stacks for repair. The static block field is filled by Forge
 * from the registry name. registerModels hands that field to the model loader, so it only works
 * after registration has run.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
public class ItemCincinnasiteSpear extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_spear")
    public static final Item block = null;
    public ItemCincinnasiteSpear(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 359);
    }
    @Override
    public void initElements() {
        elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.CINCINNASITE, "cincinnasite_spear", 8.5f, -2.6f) {
                    @Override
                    public Set<String> getToolClasses(ItemStack stack) {
                        // Callers receive a one-element set holding "sword". The level stored
                        // beside it is dropped with the map.
                        HashMap<String, Integer> ret = new HashMap<>();
                        ret.put("sword", 3);
                        return ret.keySet();
                    }
                    @Override
                    protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
                        // The shift flag chooses between the long and the short fireproof text.
                        // Each tooltip gets exactly one of the two lines.
                        if (isShift) {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                        } else {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                        }
                    }
                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // An empty repair stack gives false without any ore lookups.
                        if (repair.func_190926_b()) return false;
                        int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // Returns true on the first ore name equal to blockCincinnasite. A stack
                        // with no ore ids skips the loop, and the material's own repair item
                        // decides.
                        for (int id : oreIDs) {
                            String oreName = OreDictionary.getOreName(id);
                            if ("blockCincinnasite".equals(oreName)) return true;
                        }
                        return super.func_82789_a(toRepair, repair);
                    }
                }
                .func_77637_a(TabNewFantasySpartanWeaponry.tab)
        );
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_spear", "inventory"));
    }
}

/*
 * Registers a sapphire hoe as an anonymous ItemHoe subclass over the SAPPHIRE material. It is
 * listed in CreativeTabs.field_78040_i with translation key and registry name "saphire_hoe". The
 * subclass reports "hoe" as its only tool class and accepts any "gemSapphire" ore-dictionary item
 * for repair before deferring to ItemHoe. initElements just queues a supplier; after registration
 * Forge writes the item into block via the holder name. registerModels then maps metadata 0 to the
 * inventory variant of the same path, so all three strings must stay in step.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSaphireHoe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:saphire_hoe")
    public static final Item block = null;

    public ItemSaphireHoe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 625);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            // The class is anonymous, so the chained calls after its body are the only place its
            // translation key, registry name and tab are set.
            return (new ItemHoe(NewFantasyModWeapons.SAPPHIRE) {
                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    // A new map is built per call and the stack argument is ignored, so every hoe
                    // stack yields the same single name "hoe".
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("hoe", 3);
                    return ret.keySet();
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    // A repair stack for which func_190926_b holds is rejected before any
                    // ore-dictionary lookup is made.
                    if (repair.func_190926_b())
                        return false;

                    int[] oreIDs = OreDictionary.getOreIDs(repair);

                    // For example, a stack carrying the ore name "gemSapphire" returns true on
                    // that iteration, and a stack with zero ore ids falls through to ItemHoe's
                    // rule.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if (("gemSapphire").equals(oreName)) {
                            return true;
                        }
                    }

                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("saphire_hoe").setRegistryName("saphire_hoe")).func_77637_a(CreativeTabs.field_78040_i);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:saphire_hoe", "inventory"));
    }
}

/*
 * Registers a sapphire shovel as an anonymous ItemSpade subclass over the SAPPHIRE material. It is
 * listed in CreativeTabs.field_78040_i under translation key and registry name "saphire_shovel".
 * An instance initializer overwrites field_185065_c, getToolClasses reports a fixed class, and
 * repair accepts any "gemSapphire" ore-dictionary item before deferring to ItemSpade. initElements
 * queues the supplier, and Forge writes the registered item into block by holder name.
 * registerModels relies on that holder when it binds the inventory model. The holder, registry and
 * model strings share one path and must be renamed together.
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
public class ItemSaphireShovel extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:saphire_shovel")
    public static final Item block = null;

    public ItemSaphireShovel(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 627);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            return (new ItemSpade(NewFantasyModWeapons.SAPPHIRE) {
                {
                    // Runs after the ItemSpade constructor, so -3.0F replaces the value that
                    // constructor left in field_185065_c; the pickaxe uses -2.8F the same way.
                    this.field_185065_c = -3.0F;
                }

                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("shovel", 3);
                    // The set returned holds only "shovel". The 3 is not part of the result.
                    return ret.keySet();
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    // A stack for which func_190926_b holds returns false without any ore lookup.
                    if (repair.func_190926_b())
                        return false;

                    int[] oreIDs = OreDictionary.getOreIDs(repair);

                    // For example, a stack whose ore ids include one named "gemSapphire" returns
                    // true on that id; unmatched names keep looping.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if (("gemSapphire").equals(oreName)) {
                            return true;
                        }
                    }

                    // Reached when no ore name matched, including stacks with zero ore ids.
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("saphire_shovel").setRegistryName("saphire_shovel")).func_77637_a(CreativeTabs.field_78040_i);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:saphire_shovel", "inventory"));
    }
}

/*
 * Registers a sapphire pickaxe as an anonymous ItemPickaxe subclass over the SAPPHIRE material. It
 * is listed in CreativeTabs.field_78040_i under the name "saphire_pickaxe". An instance
 * initializer replaces field_185065_c, getToolClasses reports only "pickaxe", and repair accepts
 * any "gemSapphire" ore-dictionary item before deferring to ItemPickaxe. initElements queues the
 * supplier, Forge later fills block through the holder, and registerModels binds metadata 0 to the
 * "inventory" variant. The registry name, the holder path and the model path are the same string
 * and must change together.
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
public class ItemSaphirePickaxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:saphire_pickaxe")
    public static final Item block = null;

    public ItemSaphirePickaxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 626);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            return (new ItemPickaxe(NewFantasyModWeapons.SAPPHIRE) {
                {
                    // The initializer block runs after the ItemPickaxe constructor returns, so
                    // -2.8F replaces whatever that constructor stored in this field; a value set
                    // before construction would be overwritten.
                    this.field_185065_c = -2.8F;
                }

                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    // Fresh map on each call; the stack is not consulted, so every pickaxe stack
                    // reports exactly one class, "pickaxe".
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("pickaxe", 3);
                    return ret.keySet();
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    // A stack for which func_190926_b holds is turned away before the ore lookup.
                    if (repair.func_190926_b())
                        return false;

                    int[] oreIDs = OreDictionary.getOreIDs(repair);

                    // Stops at the first ore name equal to "gemSapphire"; with no ore ids the loop
                    // body never runs.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if (("gemSapphire").equals(oreName)) {
                            return true;
                        }
                    }

                    // Only stacks that matched no ore name reach ItemPickaxe's own rule here.
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("saphire_pickaxe").setRegistryName("saphire_pickaxe")).func_77637_a(CreativeTabs.field_78040_i);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:saphire_pickaxe", "inventory"));
    }
}

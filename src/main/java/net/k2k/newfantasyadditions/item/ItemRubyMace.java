/*
 * Registers a ruby mace as an anonymous BaseItemMace on the RUBY material. initElements queues it
 * as a factory, and registerModels binds it to its inventory model through the injected block
 * field. The subclass adds one localized tooltip note, chosen by the isShift flag, and accepts any
 * ore dictionary stack named "gemRuby" for repair before the BaseItemMace rule.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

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
public class ItemRubyMace extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Injected by Forge after an item with this id is registered, and null before that, so
     * registerModels depends on registration having run.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ruby_mace")
    public static final Item block = null;

    public ItemRubyMace(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 614);
    }

    @Override
    public void initElements() {
        // The "ruby_mace" name and the three float values pass unchanged to BaseItemMace. The
        // chained func_77637_a call applies the tab to the finished item.
        elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.RUBY, "ruby_mace", 11.5F, -2.8F, 1.0F) {
            @Override
            protected void addExtraNotes(ItemStack itemstack, World world, List<String> list, boolean isShift) {
                // Exactly one line is appended: the "_full" key when isShift is true and the
                // "_short" key otherwise. Both keys are translated at call time.
                if (isShift) {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                } else {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                }

            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                if (repair.func_190926_b()) {
                    return false;
                } else {
                    // Every ore ID of the repair stack is checked. A "gemRuby" match returns true,
                    // and otherwise the BaseItemMace rule decides.
                    int[] oreIDs = OreDictionary.getOreIDs(repair);

                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if ("gemRuby".equals(oreName)) {
                            return true;
                        }
                    }

                    return super.func_82789_a(toRepair, repair);
                }
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby_mace", "inventory"));
    }
}

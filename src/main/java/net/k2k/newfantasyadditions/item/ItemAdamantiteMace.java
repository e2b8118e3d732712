/*
 * Defines the adamantite mace as an anonymous BaseItemMace built in the queued factory, with the
 * adamantite material, its name and three float stats. The subclass reports RARE, appends an
 * undead-damage note to the tooltip through the base class's addExtraNotes hook, and accepts
 * ore-dictionary adamantite ingots for repair. The client binds the holder's inventory model after
 * Forge has filled it.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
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
public class ItemAdamantiteMace extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item with this id. It stays null before registration, or if no
     * item uses it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_mace")
    public static final Item block = null;

    public ItemAdamantiteMace(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 284);
    }

    @Override
    public void initElements() {
        // The factory's result is the value func_77637_a returns for the new instance, so the tab
        // is set each time the factory runs.
        elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.ADAMANTITE, "adamantite_mace",
                45.0F, (float) -2.8, 1.0F) {
            public EnumRarity func_77613_e(ItemStack stack) {
                return EnumRarity.RARE;
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
                // isShift picks the full note, otherwise the short one. Exactly one line is added
                // per call, and existing entries are left alone.
                if (isShift) {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                } else {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                }

            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // An empty repair stack is rejected before ore ids are read.
                if (repair.func_190926_b()) {
                    return false;
                } else {
                    // Any one ore id named "ingotAdamantite" returns true. If none matches, the
                    // base class decides.
                    for (int id : OreDictionary.getOreIDs(repair)) {
                        if ("ingotAdamantite".equals(OreDictionary.getOreName(id))) {
                            return true;
                        }
                    }
                    return super.func_82789_a(toRepair, repair);
                }
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 only, and reads block, so registration must already have filled it.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_mace", "inventory"));
    }

}

/*
 * Registers a sapphire mace with the element system and binds its inventory model on the client.
 * initElements queues a factory that builds an anonymous BaseItemMace subclass. That subclass adds
 * a tooltip note and accepts ore-dictionary sapphire as repair material, and the factory passes it
 * through func_77637_a with the mod's creative tab before yielding the result. Forge fills the
 * block holder after registration, and registerModels reads it, so model binding depends on that
 * order.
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
public class ItemSapphireMace extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_mace")
    public static final Item block = null;

    public ItemSapphireMace(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 636);
    }

    @Override
    public void initElements() {
        elements.items.add(
                () -> new BaseItemMace(NewFantasyModWeapons.SAPPHIRE, "sapphire_mace", 12.0f, -2.8f, 1.0f) {

                    @Override
                    protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean flag) {
                        // The flag picks between two translation keys. When true, the text I18n
                        // gives for undead_damage_full is added; otherwise the short form is
                        // added. Exactly one line is appended either way.
                        if (flag) {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                        } else {
                            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                        }
                    }

                    @Override
                    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                        // Stacks for which func_190926_b is true are refused before any ore id
                        // lookup.
                        if (repair.func_190926_b()) {
                            return false;
                        }
                        final int[] oreIDs = OreDictionary.getOreIDs(repair);
                        // Any ore id named gemSapphire returns true at once. A stack with no ore
                        // ids gives an empty array and falls through to BaseItemMace.
                        for (final int oreID : oreIDs) {
                            if ("gemSapphire".equals(OreDictionary.getOreName(oreID))) {
                                return true;
                            }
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
        // This relies on block already being injected; metadata 0 maps to the inventory variant of
        // sapphire_mace.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_mace", "inventory"));
    }
}

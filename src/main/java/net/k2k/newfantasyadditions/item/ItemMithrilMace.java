/*
 * Provides a mod element for a mithril mace on BaseItemMace, with a client model binding. The
 * supplier queued in initElements builds an anonymous subclass that adds one tooltip line, chosen
 * by the advanced flag, and accepts "ingotMithril" ore stacks for repair. The item's name is
 * passed to BaseItemMace, and only the tab is set afterwards. registerModels reads the block
 * holder that Forge fills after registration.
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
public class ItemMithrilMace extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Stays null until Forge injects the registered mace matching this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_mace")
    public static final Item block = null;

    public ItemMithrilMace(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 534);
    }

    @Override
    public void initElements() {
        // The material, name and three numbers go to BaseItemMace; the tab is chained onto the
        // finished item.
        elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.MITHRIL, "mithril_mace", 17.0f, -2.8f, 1.0f)
        {
            @Override
            protected void addExtraNotes(ItemStack itemStack, World world, List<String> tips, boolean isAdvanced)
            {
                if (isAdvanced)
                {
                    tips.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                }
                else
                {
                    tips.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                }
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
            {
                // Refuses a repair stack that func_190926_b reports true for before checking ore
                // names.
                if (repair.func_190926_b()) {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // The first ore id named "ingotMithril" accepts the stack. With none, BaseItemMace
                // decides.
                for(int id : oreIDs)
                {
                    if("ingotMithril".equals(OreDictionary.getOreName(id)))
                    {
                        return true;
                    }
                }

                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only, and it needs block to be filled by then.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_mace", "inventory"));
    }

}

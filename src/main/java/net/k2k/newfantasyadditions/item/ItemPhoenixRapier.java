/*
 * Registers a phoenix-material rapier as a mod element and binds its inventory model on the
 * client. initElements queues a supplier that builds an anonymous ItemBaseRapier subclass on the
 * weaponry tab, which reports only the sword tool class. Its hit hook deals no damage itself: it
 * either calls func_70015_d(10) on the target and returns 0, or returns 4 for ItemBaseRapier to
 * use. It adds three tooltip lines and accepts any stack with the ingotPhoenix ore name as repair
 * material.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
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
public class ItemPhoenixRapier extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Forge fills this holder after registration and it is null before; registerModels depends on
     * it being set.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_rapier")
    public static final Item block = null;

    public ItemPhoenixRapier(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 585);
    }

    @Override
    public void initElements()
    {
        // Stores a lambda, so the rapier is built only when the supplier is invoked, and the
        // lambda yields what func_77637_a returns on the new item.
        elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.PHOENIX, "phoenix_rapier", 17.0f, -1.6f)
        {
            public Set<String> getToolClasses(ItemStack stack)
            {
                // A new map per call holding only the key sword; since only keySet() is returned,
                // callers get the one-element set {sword} and never see the Integer value.
                HashMap ret = new HashMap();
                ret.put("sword", new Integer(4));
                return ret.keySet();
            }

            public EnumRarity func_77613_e(ItemStack stack)
            {
                return EnumRarity.UNCOMMON;
            }

            @Override
            protected float onRapierHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
            {
                // The returned float goes back to ItemBaseRapier and no damage is dealt here. It
                // is 0 after func_70015_d(10) when func_70027_ad is false, and 4 for every other
                // target.
                if (!target.func_70027_ad())
                {
                    target.func_70015_d(10);
                }
                else
                {
                    return 4f;
                }

                // Only the first branch reaches this line, so a target that func_70015_d(10) was
                // applied to yields 0, not 4.
                return 0f;
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
            {
                // Three keys per branch in matching order, with no autosmelt note; the _full and
                // _short lines correspond one to one, so any new note belongs in both branches.
                if (isShift)
                {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_full"));
                }
                else
                {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_short"));
                }
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
            {
                // An empty repair stack is refused before any ore dictionary lookup.
                if (repair.func_190926_b())
                {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);

                // Returns on the first ore name equal to ingotPhoenix; an empty ore ID array skips
                // the loop and leaves the answer to super.
                for (int id : oreIDs)
                {
                    String oreName = OreDictionary.getOreName(id);

                    // The literal-first equals cannot throw on a null name and is case-sensitive.
                    if ("ingotPhoenix".equals(oreName))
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
        // On the client only, binds metadata 0 of the held item to the inventory variant of the id
        // the holder field uses.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_rapier", "inventory"));
    }
}

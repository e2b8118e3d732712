/*
 * Registers a phoenix-material saber as a mod element and binds its inventory model on the client.
 * initElements queues a supplier for the nested ItemCustom, an ItemBaseSaber subclass built with
 * the phoenix material and placed on the weaponry tab. Its hit hook either calls func_70015_d(10)
 * on the target or returns 4 for the base class to apply. It adds three tooltip lines and accepts
 * any stack with the ingotPhoenix ore name as repair material.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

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
public class ItemPhoenixSaber extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Forge fills this after the item is registered, and it is null until then; registerModels
     * passes it to ModelLoader.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_saber")
    public static final Item block = null;

    public ItemPhoenixSaber(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 587);
    }

    @Override
    public void initElements()
    {
        // Stores a supplier, so ItemCustom is constructed only when the supplier is invoked.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_saber", "inventory"));
    }

    public static class ItemCustom extends ItemBaseSaber
    {
        public ItemCustom()
        {
            super(NewFantasyModWeapons.PHOENIX, "phoenix_saber", 19.0f, -2.4f);
            // The tab is applied once the base saber constructor has finished.
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        public EnumRarity func_77613_e(ItemStack stack)
        {
            return EnumRarity.UNCOMMON;
        }

        @Override
        protected float onSaberHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
        {
            // The returned float goes back to ItemBaseSaber and no damage is dealt directly. It is
            // 0 after func_70015_d(10) when func_70027_ad is false, and 4 for every other target.
            if (!target.func_70027_ad())
            {
                target.func_70015_d(10);
            }
            else
            {
                return 4f;
            }


            // Reached only after func_70015_d(10) in the first branch, so those targets return 0
            // and every other target returns 4.
            return 0f;
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
        {
            // Both branches add the same three keys in the same order and differ only in the _full
            // or _short suffix; a new note has to be added to both.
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
            // An empty repair stack is rejected before OreDictionary is queried.
            if (repair.func_190926_b())
            {
                return false;
            }

            int[] oreIDs = OreDictionary.getOreIDs(repair);

            // The first ore name equal to ingotPhoenix accepts the repair; a stack with no ore
            // entries skips the loop and leaves the decision to super.
            for (int id : oreIDs)
            {
                String oreName = OreDictionary.getOreName(id);

                // With the literal first, a null name simply compares false; the match is exact
                // and case-sensitive.
                if ("ingotPhoenix".equals(oreName))
                {
                    return true;
                }
            }

            return super.func_82789_a(toRepair, repair);
        }
    }
}

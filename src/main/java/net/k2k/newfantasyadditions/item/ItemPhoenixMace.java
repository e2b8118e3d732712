/*
 * Registers a phoenix-material mace as a mod element and binds its inventory model on the client.
 * initElements queues a supplier that builds an anonymous BaseItemMace subclass with one more
 * numeric constructor argument than the hammer. Like the hammer, its hit hook acts on the target
 * directly, either calling func_70015_d(10) or dealing a flat 4 from field_76376_m, and returns
 * nothing to the base class. It adds four tooltip lines, starting with an undead-damage note, and
 * accepts any stack with the ingotPhoenix ore name for repair.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenixMace extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Forge fills this after registration, and it is null until then; registerModels reads it when
     * binding the model.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_mace")
    public static final Item block = null;

    public ItemPhoenixMace(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 583);
    }

    @Override
    public void initElements()
    {
        // Only the supplier is stored; the mace is built, and func_77637_a applied with the
        // weaponry tab, when it is invoked, and the lambda yields what func_77637_a returns.
        elements.items.add(() -> new BaseItemMace(NewFantasyModWeapons.PHOENIX, "phoenix_mace", 22.0f, -2.8f, 1.0f)
        {
            public EnumRarity func_77613_e(ItemStack stack)
            {
                return EnumRarity.UNCOMMON;
            }

            @Override
            protected void onMaceHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
            {
                // Like the hammer, this deals damage directly with no return value. A target with
                // func_70027_ad false gets func_70015_d(10). Any other target takes a flat 4 from
                // field_76376_m.
                if (!target.func_70027_ad())
                {
                    target.func_70015_d(10);
                }
                else
                {
                    target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
                    // Must follow the reset above; swapping the two lines would leave the hurt
                    // time in effect while this damage is applied.
                    target.func_70097_a(DamageSource.field_76376_m, 4);
                }
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift)
            {
                // Four keys per branch in identical order, with undead_damage first; only the
                // _full or _short suffix differs, so any change has to be made to both branches.
                if (isShift)
                {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_full"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_full"));
                }
                else
                {
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.undead_damage_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fire_touch_short"));
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.last_breath_short"));
                }
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
            {
                // An empty repair stack returns false before OreDictionary is consulted.
                if (repair.func_190926_b())
                {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);

                // Any single ore name equal to ingotPhoenix is enough to accept the repair; if the
                // stack has no ore entries the loop is skipped and super decides.
                for (int id : oreIDs)
                {
                    String oreName = OreDictionary.getOreName(id);

                    // Comparing from the literal side avoids a NullPointerException on a null
                    // name; the match is exact and case-sensitive.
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
        // Client-only binding of metadata 0 to the inventory variant of the same id the
        // ObjectHolder uses.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:phoenix_mace", "inventory"));
    }
}

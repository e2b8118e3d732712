/*
 * Provides a mod element for a mithril greatsword built on ItemSword, with a client-side model
 * binding. initElements queues a supplier in elements.items. The anonymous sword it creates sets
 * its own main-hand modifiers, reports itself as a "sword" tool and repairs from any stack
 * carrying the "ingotMithril" ore name. The block holder is filled by Forge after registration and
 * is then used by registerModels, so that order must hold.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMithrilGreatsword extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Stays null until Forge injects the item whose registry name matches this id.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_greatsword")
    public static final Item block = null;

    public ItemMithrilGreatsword(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 528);
    }

    @Override
    public void initElements() {
        // Each supplier call constructs a separate anonymous ItemSword subclass.
        elements.items.add(() -> (new ItemSword(NewFantasyModWeapons.MITHRIL) {
            // No modifiers come from super. Off the main hand the map is empty, and in the main
            // hand it holds exactly the two entries below.
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
                Multimap<String, AttributeModifier> multimap = HashMultimap.create();

                if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
                    // With operation 0 the amount is added to the base, so a base of b becomes b +
                    // 21. The second modifier adds -2.6, so a base of 4 would become 1.4.
                    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 21F, 0));
                    multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));
                }

                return multimap;
            }

            public Set<String> getToolClasses(ItemStack stack)
            {
                // The map is used only for its key set, so the level 5 never reaches the caller.
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("sword", 5);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack that func_190926_b reports true for is rejected first.
                if (repair.func_190926_b()) {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // Any ore id named "ingotMithril" accepts the stack at once. Otherwise the
                // decision passes to ItemSword's own repair check.
                for (int id : oreIDs)
                {
                    final String oreName = OreDictionary.getOreName(id);
                    if ("ingotMithril".equals(oreName))
                    {
                        return true;
                    }

                }

                return super.func_82789_a(toRepair, repair);
            }
        }).func_77655_b("mithril_greatsword").setRegistryName("mithril_greatsword").func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Client only. This binds metadata 0 to the mithril_greatsword inventory model and relies
        // on block having been filled.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_greatsword", "inventory"));
    }

}

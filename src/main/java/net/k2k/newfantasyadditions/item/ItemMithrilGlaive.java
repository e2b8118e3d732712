/*
 * Provides a mod element that supplies a sword-based mithril glaive and, on the client, binds its
 * inventory model. initElements adds a supplier to the shared elements.items list. The item that
 * supplier builds replaces the main-hand attribute modifiers, reports the "sword" tool class and
 * accepts any stack registered under the ore name "ingotMithril" for repair. Forge fills block
 * once the item is registered, and registerModels reads it, so model binding relies on
 * registration having run first.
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
public class ItemMithrilGlaive extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Forge fills this by matching the id against the registry name set in initElements, so it
     * stays null until the item is registered.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:mithril_glaive")
    public static final Item block = null;

    public ItemMithrilGlaive(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 527);
    }

    @Override
    public void initElements() {
        // The lambda defers construction, so each call of the supplier builds a new anonymous
        // ItemSword.
        elements.items.add(() -> (new ItemSword(NewFantasyModWeapons.MITHRIL) {
            // A fresh multimap is built without calling super, so the material's own modifiers are
            // replaced rather than added to. Every slot other than MAINHAND gets an empty map.
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
                Multimap<String, AttributeModifier> multimap = HashMultimap.create();

                if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {

                    // Operation 0 adds the amount to the attribute's base value, so a base of b
                    // becomes b + 16 while the glaive is held. The next modifier lowers its
                    // attribute by 3 the same way.
                    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 16F, 0));
                    multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3F, 0));
                }

                return multimap;
            }

            public Set<String> getToolClasses(ItemStack stack)
            {
                // Only the key set is returned, so the mapped 5 plays no part in the result.
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("sword", 5);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack for which func_190926_b is true is refused before any ore lookup.
                if (repair.func_190926_b()) {
                    return false;
                }

                int[] oreIDs = OreDictionary.getOreIDs(repair);
                // The first ore id whose name is "ingotMithril" accepts the stack. A stack with no
                // ore ids, or none of that name, falls through to the sword's own check.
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
        }).func_77655_b("mithril_glaive").setRegistryName("mithril_glaive").func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Runs only on the client. Metadata 0 is mapped to the "inventory" variant of the
        // mithril_glaive model, and a null block here would mean registration had not yet filled
        // the holder.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:mithril_glaive", "inventory"));
    }

}

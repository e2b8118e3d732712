/*
 * Registers an obsidian sword as an anonymous ItemSword subclass on the OBSIDIAN material, named
 * obsidian_sword and placed in the mod's items tab. Its attribute override replaces the parent's
 * main-hand modifiers with two fixed ones, so those amounts are set here rather than taken from
 * super. It also reports a "sword" tool class and accepts "ingotObsidian" ore stacks for repair.
 * As in the other elements, the item exists only once the queued supplier runs, and registerModels
 * depends on Forge having filled the holder field.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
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
public class ItemObsidianSword extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge replaces this null with the item whose registry name is set to obsidian_sword in
     * initElements.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:obsidian_sword")
    public static final Item block = null;
    public ItemObsidianSword(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 570);
    }

    public void initElements() {
        this.elements.items.add(() -> (new ItemSword(NewFantasyModWeapons.OBSIDIAN){

            @Override
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
                Multimap multimap = HashMultimap.create();
                if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
                    // Both modifiers use operation 0 and constant amounts, 9.0 and -2.6, neither
                    // read from NewFantasyModWeapons.OBSIDIAN. Their keys come from the
                    // SharedMonsterAttributes fields, and their IDs from field_111210_e and
                    // field_185050_h inherited from the parent.
                    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 9.0, 0));
                    multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6, 0));

                }
                return multimap;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // The map only serves to produce its key set {"sword"}; the 3 is dropped.
                HashMap ret = new HashMap();
                ret.put("sword", 3);
                return ret.keySet();
            }
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                // A repair stack for which func_190926_b() is true is rejected immediately.
                if (repair.func_190926_b())
                    return false;
                String name;
                int[] ids;
                // Returns true at the first ore ID named "ingotObsidian"; with no match the
                // decision falls to ItemSword's own check.
                for (int id : ids = OreDictionary.getOreIDs(repair))
                    if ("ingotObsidian".equals(name = OreDictionary.getOreName(id)))
                        return true;
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77655_b("obsidian_sword").setRegistryName("obsidian_sword")).func_77637_a(TabNewFantasyItems.tab));
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 is bound, using the injected holder.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:obsidian_sword", "inventory"));
    }
}

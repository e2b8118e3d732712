/*
 * Registers a greatsword on a tool material created with EnumHelper when the supplier runs, giving
 * it fixed main-hand modifiers instead of ones read from that material. The supplier queued in
 * initElements builds the item, names it and puts it in TabNewFantasyItems; registerModels binds
 * the Forge-injected item to its inventory model. Repair accepts any stack listed in the ore
 * dictionary as ingotGold before falling back to the base rule.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEthaerithGreatsword extends ElementsNewFantasyAdditionsMod.ModElement 
{

    /**
     * Forge fills this with the item registered under this name; registerModels reads it after
     * registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ethaerith_greatsword")
    public static final Item block = null;

    public ItemEthaerithGreatsword(ElementsNewFantasyAdditionsMod instance) 
    {
        super(instance, 464);
    }

    @Override
    public void initElements() {
        // The material is created inside the supplier, so it exists only once the supplier runs;
        // its arguments are name, harvest level 3, 1950 uses, efficiency 14, damage 27 and
        // enchantability 22.
        elements.items.add(() -> new ItemSword(EnumHelper
                .addToolMaterial("ETHAERITH_GREATSWORD", 3, 1950, 14f, 27f, 22)) 
        {
            @Override
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                // A fresh map instead of the super result, so non-MAINHAND slots get no modifiers
                // and MAINHAND gets exactly a fixed 30.0 and a fixed -2.6, neither taken from the
                // material's 27.
                Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                if (slot == EntityEquipmentSlot.MAINHAND) 
                {
                    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                            new AttributeModifier(field_111210_e, "Weapon modifier", 30.0D, 0));
                    multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                            new AttributeModifier(field_185050_h, "Weapon modifier", -2.6D, 0));
                }
                return multimap;
            }

            @Override
            public Set<String> getToolClasses(net.minecraft.item.ItemStack stack)
             {
                HashMap<String, Integer> ret = new HashMap<>();
                // Only the key set is returned, so every stack reports the single class "sword".
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
          public net.minecraft.item.EnumRarity func_77613_e(net.minecraft.item.ItemStack stack) 
          {
                return net.minecraft.item.EnumRarity.UNCOMMON;
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
            {
                // Checked first, so a stack for which func_190926_b() is true never reaches the
                // ore lookup or super and always returns false.
                if (repair.func_190926_b()) {
                    return false;
                }

                // One matching ore name is enough: a stack listed as ingotGold and as another name
                // returns true at that id, and a stack with no ore ids skips the loop and goes to
                // super.
                int[] oreIDs = OreDictionary.getOreIDs(repair);
                for (int id : oreIDs) 
                {
                    String oreName = OreDictionary.getOreName(id);
                    if ("ingotGold".equals(oreName)) 
                    {
                        return true;
                    }
                }

                return super.func_82789_a(toRepair, repair);
            }
        }.func_77655_b("ethaerith_greatsword").setRegistryName("ethaerith_greatsword")
                .func_77637_a(TabNewFantasyItems.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) 
    {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:ethaerith_greatsword", "inventory"));
    }
}

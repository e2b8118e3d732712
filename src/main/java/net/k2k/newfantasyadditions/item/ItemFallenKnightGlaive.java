/*
 * Registers the fallen knight glaive as an anonymous ItemSword on the FALLEN_KNIGHT material, with
 * its own main-hand modifiers, a single sword tool class and one extra repair item looked up by
 * name. The supplier in initElements builds, names and places it in TabNewFantasySpartanWeaponry;
 * registerModels binds the Forge-injected item to its inventory model.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnightGlaive extends ElementsNewFantasyAdditionsMod.ModElement 
{

    /**
     * Forge fills this with the item registered under this name; registerModels reads it after
     * registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knight_glaive")
    public static final Item block = null;

    public ItemFallenKnightGlaive(ElementsNewFantasyAdditionsMod instance) 
    {
        super(instance, 468);
    }

    @Override
    public void initElements() 
    {
        // Construction waits until the supplier runs; the material is shared with the battle axe
        // through NewFantasyModWeapons.
        elements.items.add(() -> new ItemSword(NewFantasyModWeapons.FALLEN_KNIGHT) 
        {
            
            @Override
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
             {
                // Built fresh rather than from super, so only MAINHAND gets modifiers: a fixed
                // 10.0 and a fixed -3.0, both operation 0, whatever the material holds.
                Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                if (slot == EntityEquipmentSlot.MAINHAND) 
                {
                    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                            new AttributeModifier(field_111210_e, "Weapon modifier", 10.0D, 0));
                    multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                            new AttributeModifier(field_185050_h, "Weapon modifier", -3D, 0));
                }
                return multimap;
            }

            @Override
            public Set<String> getToolClasses(net.minecraft.item.ItemStack stack)
             {
                // Only the key set is returned, so every stack reports the single class "sword".
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
            {
                // Looked up by name on each call; a null result skips the match and leaves the
                // decision to super.
                Item knightIngot = Item.func_111206_d("da:knight_ingot");
                if (knightIngot != null && repair.func_77973_b() == knightIngot) 
                {
                    return true;
                }
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77655_b("fallen_knight_glaive").setRegistryName("fallen_knight_glaive")
                .func_77637_a(TabNewFantasySpartanWeaponry.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) 
    {
        // Client only: binds metadata 0 of the injected item to its inventory model.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:fallen_knight_glaive", "inventory"));
    }
}

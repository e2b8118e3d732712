/*
 * Registers an adamantite glaive as a mod element. A supplier builds an anonymous ItemSword on the
 * ADAMANTITE material. It overrides the main-hand attributes with fixed damage and speed values,
 * reports only the "sword" tool class, shows rare rarity, and repairs with any "ingotAdamantite"
 * ore. The model is bound on the client through the injected holder field.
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
import net.minecraft.item.EnumRarity;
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
public class ItemAdamantiteGlaive extends ElementsNewFantasyAdditionsMod.ModElement
{
    /**
     * Filled by registry injection after the item is registered; null before then.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_glaive")
    public static final Item block = null;

    public ItemAdamantiteGlaive(ElementsNewFantasyAdditionsMod instance)
    {
        super(instance, 277);
    }

    @Override
    public void initElements()
    {
        // The item is created lazily by this supplier when the element system processes its item
        // list.
        elements.items.add(() ->
        {
            Item item = new ItemSword(NewFantasyModWeapons.ADAMANTITE)
            {
                @Override
                public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
                {
                    // A fresh multimap, so the material's default sword modifiers never apply, and
                    // non-main-hand slots get nothing.
                    Multimap multimap = HashMultimap.create();
                    if (slot == EntityEquipmentSlot.MAINHAND)
                    {
                        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                                new AttributeModifier(field_111210_e, "Weapon modifier", 45.0, 0));
                        multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                                new AttributeModifier(field_185050_h, "Weapon modifier", -3.0, 0));
                    }
                    return multimap;
                }

                public Set<String> getToolClasses(ItemStack stack)
                {
                    // Only the key set is returned, so the level 4 stored as the value is never
                    // seen by callers.
                    HashMap ret = new HashMap();
                    ret.put("sword", 4);
                    return ret.keySet();
                }

                public EnumRarity func_77613_e(ItemStack stack)
                {
                    return EnumRarity.RARE;
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
                {
                    // Empty repair stacks are rejected before the ore lookup.
                    if (repair.func_190926_b()) return false;
                    int[] oreIDs = OreDictionary.getOreIDs(repair);
                    for (int id : oreIDs)
                    {
                        String oreName = OreDictionary.getOreName(id);
                        // A single matching ore name suffices; non-matching stacks fall back to
                        // the parent's material rule.
                        if ("ingotAdamantite".equals(oreName)) return true;
                    }
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("adamantite_glaive").setRegistryName("adamantite_glaive");
            item.func_77637_a(TabNewFantasySpartanWeaponry.tab);
            return item;
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Depends on the holder having been injected, so it must run after registration.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("new_fantasy_additions:adamantite_glaive", "inventory"));
    }
}

/*
 * Registers a sapphire glaive as an anonymous ItemSword subclass listed in
 * TabNewFantasySpartanWeaponry.tab. It overrides three behaviours: the attribute modifiers for
 * each equipment slot, the tool classes, and the repair rule. The modifier override builds its map
 * from scratch with fixed amounts, so the stats shown come only from the two constants in it.
 * initElements queues the supplier, Forge injects the registered item into block through the
 * holder, and registerModels binds metadata 0 to the "inventory" variant. Registry name, holder
 * path and model path share "sapphire_glaive".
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
public class ItemSapphireGlaive extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_glaive")
    public static final Item block = null;

    public ItemSapphireGlaive(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 630);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            return (new ItemSword(NewFantasyModWeapons.SAPPHIRE) {
                @Override
                public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                    Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                    if (slot == EntityEquipmentSlot.MAINHAND) {
                        // Both entries use operation 0 and the UUID fields field_111210_e and
                        // field_185050_h inherited from Item. The glaive differs from the
                        // greatsword only in these amounts, 12.0D and -3.0D against 16.0D and
                        // -2.6D.
                        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 12.0D, 0));
                        multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.0D, 0));
                    }
                    return multimap;
                }

                @Override
                public Set<String> getToolClasses(ItemStack stack) {
                    HashMap<String, Integer> ret = new HashMap<>();
                    ret.put("sword", 3);
                    return ret.keySet();
                }

                @Override
                public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                    if (repair.func_190926_b())
                        return false;

                    int[] oreIDs = OreDictionary.getOreIDs(repair);

                    // For example, a stack carrying the ore name "gemSapphire" returns true on
                    // that iteration; with zero ore ids nothing loops and ItemSword decides.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if (("gemSapphire").equals(oreName)) {
                            return true;
                        }
                    }

                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("sapphire_glaive").setRegistryName("sapphire_glaive")).func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_glaive", "inventory"));
    }
}

/*
 * Registers a sapphire greatsword as an anonymous ItemSword subclass placed in
 * TabNewFantasySpartanWeaponry.tab. Its attribute override returns a self-built multimap with
 * fixed amounts, getToolClasses reports only "sword", and repair accepts any "gemSapphire"
 * ore-dictionary item before deferring to ItemSword. initElements just queues a supplier. Forge
 * later injects the registered item into block through the "sapphire_greatsword" holder, which
 * registerModels needs when it binds the inventory model. Apart from the name and the two modifier
 * amounts, the code matches the glaive's line for line.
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
public class ItemSapphireGreatsword extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:sapphire_greatsword")
    public static final Item block = null;

    public ItemSapphireGreatsword(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 631);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            return (new ItemSword(NewFantasyModWeapons.SAPPHIRE){
                @Override
                public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                    Multimap<String, AttributeModifier> multimap = HashMultimap.create();
                    if (slot == EntityEquipmentSlot.MAINHAND) {
                        // 16.0D is added to the attribute named by field_111264_e.func_111108_a()
                        // under UUID field_111210_e, and -2.6D to the one named by field_188790_f
                        // under field_185050_h. Both use operation 0.
                        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 16.0D, 0));
                        multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.6D, 0));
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
                    // A stack for which func_190926_b holds is rejected without an ore lookup.
                    if (repair.func_190926_b())
                        return false;

                    int[] oreIDs = OreDictionary.getOreIDs(repair);

                    // The loop returns on the first ore name equal to "gemSapphire", and
                    // "gemSapphire".equals makes a null name simply fail to match.
                    for (int id : oreIDs) {
                        String oreName = OreDictionary.getOreName(id);
                        if (("gemSapphire").equals(oreName)) {
                            return true;
                        }
                    }

                    // Reached only when the stack had no matching ore name, or no ore ids at all.
                    return super.func_82789_a(toRepair, repair);
                }
            }.func_77655_b("sapphire_greatsword").setRegistryName("sapphire_greatsword")).func_77637_a(TabNewFantasySpartanWeaponry.tab);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:sapphire_greatsword", "inventory"));
    }
}

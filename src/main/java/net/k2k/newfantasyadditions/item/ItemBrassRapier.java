/*
 * Builds a brass rapier that reports itself as a sword tool, returns 4.0 extra damage for ILLAGER
 * targets to ItemBaseRapier, repairs with brass ingots and shows a short or full tooltip line.
 * initElements queues a supplier that builds the anonymous subclass and sets its tab. Forge later
 * fills the static block field by registry name, and registerModels reads that field.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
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
public class ItemBrassRapier extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null until Forge injects the item registered under this name.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_rapier")
    public static final Item block = null;

    public ItemBrassRapier(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 325);}

    @Override
    public void initElements() {
        // 3.0f and -1.6f go to ItemBaseRapier's constructor along with the BRASS material and the
        // name.
        elements.items.add(() -> new ItemBaseRapier(NewFantasyModWeapons.BRASS, "brass_rapier", 3.0f, -1.6f) {

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("sword", 3);
                return ret.keySet();
            }

            @Override
            protected float onRapierHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER)
                    return 4.0F;
                return 0.0F;
            }

            @Override
            protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
                if (isShift)
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
                else
                    list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
            }

            // Any ore ID named ingotBrass makes the repair valid. An empty stack returns false
            // first, and other items fall back to the superclass.
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                if (repair.func_190926_b())
                    return false;
                for (int id : OreDictionary.getOreIDs(repair)) {
                    if ("ingotBrass".equals(OreDictionary.getOreName(id)))
                        return true;
                }
                return super.func_82789_a(toRepair, repair);
            }
        }.func_77637_a(TabNewFantasySpartanWeaponry.tab));

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Works only after block has been injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_rapier", "inventory"));
    }

}

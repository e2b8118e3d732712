/*
 * Builds a brass scythe on ItemBaseScythe. It returns 4.0 bonus damage for ILLAGER targets,
 * accepts brass ingots for repair and adds one tooltip line whose key is assembled from a suffix.
 * initElements queues a supplier creating ItemCustom, Forge fills block by registry name, and
 * registerModels then binds the model to that field.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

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
public class ItemBrassScythe extends ElementsNewFantasyAdditionsMod.ModElement {

    /**
     * Null until Forge injects the item registered as brass_scythe.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_scythe")
    public static final Item block = null;

    public ItemBrassScythe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 327);
    }


    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Needs block to be injected by this point.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_scythe", "inventory"));
    }


    public static class ItemCustom extends ItemBaseScythe {
        public ItemCustom() {
            // Passes the BRASS material, the name, 7.0F and -3.0F to ItemBaseScythe, then sets the
            // tab.
            super(NewFantasyModWeapons.BRASS, "brass_scythe", 7.0F, -3.0F);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }


        @Override
        protected float onScytheHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER)
                return 4.0F;
            return 0.0F;
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
            // For example, isShift true yields "tooltip.new_fantasy_additions.rogue_slayer_full"
            // and false yields "..._short", the same keys the other brass weapons spell out.
            String suffix = isShift ? "_full" : "_short";
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer" + suffix));
        }


        /**
         * An empty repair stack returns false. Otherwise any ore ID named ingotBrass returns true,
         * and anything else defers to ItemBaseScythe.
         */
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            if (repair.func_190926_b())
                return false;
            for (int id : OreDictionary.getOreIDs(repair)) {
                if ("ingotBrass".equals(OreDictionary.getOreName(id)))
                    return true;
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}

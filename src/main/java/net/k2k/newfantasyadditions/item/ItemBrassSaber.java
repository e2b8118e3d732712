/*
 * Builds a brass saber as a named ItemBaseSaber subclass. It returns 4.0 extra damage for ILLAGER
 * targets, repairs with brass ingots and adds one tooltip line. initElements queues a supplier
 * that creates ItemCustom. Forge fills block by registry name after registration, and
 * registerModels reads it.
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
public class ItemBrassSaber extends ElementsNewFantasyAdditionsMod.ModElement {


    /**
     * Null until Forge injects the item registered as brass_saber.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:brass_saber")
    public static final Item block = null;

    public ItemBrassSaber(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 326);}

    @Override
    public void initElements() {
        // The lambda means the item is built only when the supplier runs.
        elements.items.add(() -> new ItemCustom());

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Reads block, so it relies on the item having been registered and injected.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_saber", "inventory"));
    }


    public static class ItemCustom extends ItemBaseSaber {


        /**
         * The tab is set after super, which passes the BRASS material, the name, 4.5f and -2.4f to
         * ItemBaseSaber.
         */
        public ItemCustom() {
            super(NewFantasyModWeapons.BRASS, "brass_saber", 4.5f, -2.4f);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }


        @Override
        protected float onSaberHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            if (target.func_70668_bt() == EnumCreatureAttribute.ILLAGER)
                return 4.0F;
            else
                return 0.0F;
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) {
            if (isShift)
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_full"));
            else
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.rogue_slayer_short"));
        }

        /**
         * Checks every ore ID of the repair stack for ingotBrass. It returns false at once for an
         * empty stack and otherwise defers to ItemBaseSaber.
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

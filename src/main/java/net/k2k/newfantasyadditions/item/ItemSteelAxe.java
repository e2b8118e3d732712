/*
 * Registers a steel axe built on the STEEL tool material, with an explicit axe harvest level. Its
 * repair rule accepts any stack listed under the ore name ingotSteel and otherwise falls back to
 * the superclass check. initElements chains the name, registry name and tab onto the new instance
 * inside a supplier. registerModels binds the model through the holder field that Forge fills
 * after registration.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSteelAxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:steel_axe")
    public static final Item block = null;

    public ItemSteelAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 658);
    }

    @Override
    public void initElements() {
        // Each chained call returns the item, so the supplier hands back the fully configured
        // instance.
        elements.items.add(() ->
                new ItemAxeCustom()
                        .func_77655_b("steel_axe")
                        .setRegistryName("steel_axe")
                        .func_77637_a(CreativeTabs.field_78040_i)
        );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
                block, 0,
                new ModelResourceLocation("new_fantasy_additions:steel_axe", "inventory")
        );
    }

    // Steel material axe: damage 8, speed -3.1, harvest level 3
    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            // The superclass constructor receives STEEL and the two floats; the harvest level is
            // then set separately below.
            super(NewFantasyModWeapons.STEEL, 8.0F, -3.1F);
            setHarvestLevel("axe", 3); // diamond-level harvest
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty repair stack is rejected before any ore dictionary lookup.
            if (repair.func_190926_b()) return false;

            // Every ore name of the stack is checked, and one ingotSteel match is enough: a stack
            // listed as both ingotIron and ingotSteel returns true when its ingotSteel id comes
            // up.
            for (int id : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(id);
                if ("ingotSteel".equals(oreName)) return true;
            }

            // Reached only for non-empty stacks that carry no ingotSteel name.
            return super.func_82789_a(toRepair, repair);
        }
    }
}

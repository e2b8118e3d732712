/*
 * Registers a sapphire axe through the private ItemAxeCustom class, listed in
 * CreativeTabs.field_78040_i with translation key and registry name "saphire_axe". The constructor
 * fixes the SAPPHIRE material, the two float stats 11.0F and -3.0F, and an axe harvest level. The
 * repair override accepts any "gemSapphire" ore-dictionary item before falling back to ItemAxe.
 * The supplier queued in initElements builds the item, and Forge fills block through the holder
 * name. registerModels needs that holder filled when it binds the inventory model.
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
public class ItemSaphireAxe extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:saphire_axe")
    public static final Item block = null;

    public ItemSaphireAxe(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 624);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> {
            // setRegistryName takes the path only; Forge adds the active mod id, and the result
            // must equal the holder string above or block stays null.
            return (new ItemAxeCustom().func_77655_b("saphire_axe").setRegistryName("saphire_axe")).func_77637_a(CreativeTabs.field_78040_i);
        });
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:saphire_axe", "inventory"));
    }

    private static class ItemAxeCustom extends ItemAxe {
        protected ItemAxeCustom() {
            super(NewFantasyModWeapons.SAPPHIRE, 11.0F, -3.0F);
            // Unlike the hoe, pickaxe and shovel, this axe gets its tool level by setHarvestLevel
            // here rather than by overriding getToolClasses.
            this.setHarvestLevel("axe", 3);
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            if (repair.func_190926_b())
                return false;

            // Each id is turned back into a name; the first id named "gemSapphire" returns true at
            // once.
            int[] oreIDs = OreDictionary.getOreIDs(repair);

            for (int id : oreIDs) {
                String oreName = OreDictionary.getOreName(id);
                if (("gemSapphire").equals(oreName)) {
                    return true;
                }
            }

            // Reached only when no ore name matched, including stacks with no ore ids at all.
            return super.func_82789_a(toRepair, repair);
        }
    }
}

/*
 * Registers the cincinnasite saber. Each call of the queued factory builds an ItemCustom, a
 * subclass of ItemBaseSaber on the CINCINNASITE material that puts itself in the Spartan weaponry
 * tab. Forge fills the block holder, and registerModels binds the inventory model. The subclass
 * supplies a short or long fireproof note, and it lets blockCincinnasite ore-named stacks repair
 * it before the base class is asked.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
public class ItemCincinnasiteSaber extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item here. It is still null if the name is not registered.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasite_saber")
    public static final Item block = null;

    public ItemCincinnasiteSaber(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 355);
    }

    @Override
    public void initElements() {
        // The factory defers construction, and each call returns a new ItemCustom.
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasite_saber", "inventory"));
    }

    /**
     * Public static nested class, so it is built without an outer instance.
     */
    public static class ItemCustom extends ItemBaseSaber {
        public ItemCustom() {
            // Uses the plain CINCINNASITE material, not the ruby one, with the values 8.5 and -2.4
            // passed on to ItemBaseSaber.
            super(NewFantasyModWeapons.CINCINNASITE, "cincinnasite_saber", 8.5F, -2.4F);
            // The tab is set in the constructor, so it is present on every instance.
            this.func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        @Override
        protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean keyboardState) {
            // true adds the full fireproof text, and false the short one.
            if (keyboardState) {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_full"));
            } else {
                list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.fireproof_short"));
            }
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // When repair.func_190926_b() is true, the answer is false and no ore IDs are read.
            if (repair.func_190926_b()) {
                return false;
            }
            for (int oreID : OreDictionary.getOreIDs(repair)) {
                String oreName = OreDictionary.getOreName(oreID);
                if("blockCincinnasite".equals(oreName)) {
                    return true;
                }
            }
            // Reached only when none of the stack's ore names is blockCincinnasite.
            return super.func_82789_a(toRepair, repair);
        }
    }
}

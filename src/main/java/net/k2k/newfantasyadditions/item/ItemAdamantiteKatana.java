/*
 * Defines the adamantite katana element. A queued factory builds ItemCustom on ItemBaseKatana with
 * the adamantite material, its name and two float stats. Forge then fills the static holder and
 * the client binds its inventory model, while ItemCustom reports RARE and repairs with
 * ore-dictionary adamantite ingots.
 */
package net.k2k.newfantasyadditions.item;


import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantiteKatana extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item with this id. The field is null before registration, or if
     * nothing is registered under it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_katana")
    public static final Item block = null;

    public ItemAdamantiteKatana(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 282);
    }

    @Override
    public void initElements() {
        // Stores a factory, so construction waits until the collected factories are invoked.
        elements.items.add(() -> new ItemAdamantiteKatana.ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 only, and needs block already filled by registration.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_katana", "inventory"));
    }

    public static class ItemCustom extends ItemBaseKatana {
        public ItemCustom() {
            // The material is passed to the base constructor together with the name and the two
            // floats.
            super(NewFantasyModWeapons.ADAMANTITE, "adamantite_katana", 27.0F, -2.0F);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        /**
         * RARE for every stack.
         */
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty repair stack fails at once, before ore ids are read.
            if (repair.func_190926_b()) {
                return false;
            } else {
                // Returns true on the first ore id named "ingotAdamantite". If none matches, the
                // base class decides.
                for (int id : OreDictionary.getOreIDs(repair)) {
                    if ("ingotAdamantite".equals(OreDictionary.getOreName(id))) {
                        return true;
                    }
                }
                return super.func_82789_a(toRepair, repair);
            }
        }

    }
}

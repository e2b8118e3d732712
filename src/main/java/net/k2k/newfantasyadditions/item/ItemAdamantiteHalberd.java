/*
 * Defines the adamantite halberd element. initElements queues a factory for ItemCustom, Forge then
 * fills the static holder with the registered item, and the client binds that item's inventory
 * model. ItemCustom hands the adamantite material, its name and two float stats to
 * ItemBaseHalberd, reports RARE and accepts ore-dictionary adamantite ingots for repair.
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
public class ItemAdamantiteHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge injects the registered item whose id matches this string. The field stays null before
     * registration, or if no such item exists.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_halberd")
    public static final Item block = null;

    public ItemAdamantiteHalberd(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 279);
    }

    @Override
    public void initElements() {
        // Queues a factory rather than an instance, so the item is built only when the collected
        // factories are invoked.
        elements.items.add(() -> new ItemAdamantiteHalberd.ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 only and reads block, so the holder must already be filled.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_halberd", "inventory"));
    }

    public static class ItemCustom extends ItemBaseHalberd {
        public ItemCustom() {
            super(NewFantasyModWeapons.ADAMANTITE, "adamantite_halberd", 66.0F, -2.8F);
            func_77637_a(TabNewFantasySpartanWeaponry.tab);
        }

        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }

        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            // An empty repair stack is rejected before any ore lookup.
            if (repair.func_190926_b()) {
                return false;
            } else {
                // One ore id named "ingotAdamantite" is enough. A stack with no ore ids goes
                // straight to the base check.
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

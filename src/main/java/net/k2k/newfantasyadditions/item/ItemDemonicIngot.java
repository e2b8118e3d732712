/*
 * Registers the demonic_ingot crafting item, a plain Item subclass with rare rarity, and binds its
 * inventory model. The weapons' repair checks match ore names, so this item only counts toward
 * those repairs if its stacks carry the ingotDemonic ore name.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDemonicIngot extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered under this id; registerModels reads it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_ingot")
    public static final Item block = null;

    public ItemDemonicIngot(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 392);
    }

    @Override
    public void initElements() {
        // A new ItemCustom is built each time the supplier runs.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_ingot", "inventory"));
    }

    public static class ItemCustom extends Item {
        /**
         * Every setting is made in the constructor, so any instance is fully configured before
         * registration. setRegistryName takes the active mod id as its prefix, matching the holder
         * id above.
         */
        public ItemCustom() {
            func_77656_e(0);
            // Assigns 64 directly to the inherited field.
            field_77777_bU = 64;
            func_77655_b("demonic_ingot");
            setRegistryName("demonic_ingot");
            func_77637_a(CreativeTabs.field_78026_f);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            // Applies to every stack of this item, regardless of its contents.
            return EnumRarity.RARE;
        }
    }
}

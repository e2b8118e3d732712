/*
 * Registers the demonic shard, a plain item with no weapon behavior. ItemCustom sets its limits,
 * names and creative tab in its constructor and reports RARE rarity, while registerModels binds
 * its inventory model through the block field that Forge injects.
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
public class ItemDemonicShard extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until Forge injects the item registered as "demonic_shard".
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:demonic_shard")
    public static final Item block = null;

    public ItemDemonicShard(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 397);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:demonic_shard", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            // These setup calls run once per construction. Unlike the demonic weapons, this item
            // goes to CreativeTabs.field_78026_f rather than to the mod's weaponry tab.
            this.func_77656_e(0);
            this.field_77777_bU = 64;
            this.func_77655_b("demonic_shard");
            // Must match the object holder name and the model location so that registerModels
            // finds the item.
            this.setRegistryName("demonic_shard");
            this.func_77637_a(CreativeTabs.field_78026_f);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }
    }
}

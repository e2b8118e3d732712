/*
 * Defines the adamantite nugget as a plain item with a fixed RARE rarity. The queued factory
 * builds ItemCustom, Forge injects the registered instance into the static holder, and the client
 * binds its inventory model afterwards.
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
public class ItemAdamantiteNugget extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge places the item registered under this id here. It is null until registration.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:adamantite_nugget")
    public static final Item block = null;

    public ItemAdamantiteNugget(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 985);
    }

    @Override
    public void initElements() {
        // Adds a factory, not an instance, so ItemCustom is built only when the factories are run.
        elements.items.add(() -> new ItemAdamantiteNugget.ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:adamantite_nugget", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            this.field_77777_bU = 64;
            func_77655_b("adamantite_nugget");
            // The registry path must stay "adamantite_nugget" to match the holder and the model
            // location. Otherwise block stays null.
            setRegistryName("adamantite_nugget");
            // Same vanilla CreativeTabs constant as the ingot, not the mod's weapon tab.
            func_77637_a(CreativeTabs.field_78026_f);
        }

        /**
         * RARE for every stack, whatever its contents.
         */
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }
    }
}

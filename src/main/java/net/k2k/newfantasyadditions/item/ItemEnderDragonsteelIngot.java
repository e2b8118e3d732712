/*
 * Registers the ender dragonsteel ingot, a plain rare item that the dragonsteel weapons accept as
 * repair material through its static block field. initElements queues a factory for ItemCustom.
 * Forge injects the registered item into block, and registerModels then binds it to its inventory
 * model.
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
public class ItemEnderDragonsteelIngot extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge fills this field after registration, and the weapons compare repair stacks against it.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteel_ingot")
    public static final Item block = null;

    public ItemEnderDragonsteelIngot(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 452);
    }

    @Override
    public void initElements() {
        this.elements.items.add(() -> {
            return new ItemCustom();
        });
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ender_dragonsteel_ingot", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            this.func_77656_e(0);
            this.field_77777_bU = 64;
            this.func_77655_b("ender_dragonsteel_ingot");
            // This must match the ObjectHolder path above, or block stays null and both the model
            // binding and every weapon's ingot repair check miss the item.
            this.setRegistryName("ender_dragonsteel_ingot");
            this.func_77637_a(CreativeTabs.field_78026_f);
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.RARE;
        }
    }
}

/*
 * Registers a bush-shaped block and its ItemBlock with Forge, and binds the item's inventory model
 * on the client. initElements only queues suppliers. The block supplier builds BlockCustom. The
 * item supplier and registerModels both read the static holder `block`, which Forge fills after
 * the block is registered. The holder path, the registry name and the model path all spell
 * flowering_azalea_bush under new_fantasy_additions, and they must stay identical or the holder is
 * left null.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockFloweringAzaleaBush extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Forge's object holder injection sets this field by reflection, although it is final and
     * initialised to null. Before that injection, every reader in this file sees null.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:flowering_azalea_bush")
    public static final Block block = null;

    public BlockFloweringAzaleaBush(ElementsNewFantasyAdditionsMod instance) {
        // The number handed to ModElement is different for every element in this document.
        super(instance, 1216);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("flowering_azalea_bush"));
        // The item supplier reads `block`, so it must run after the block registry has filled it.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds a model to metadata 0 only, so stacks with any other metadata get none from this
        // method.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:flowering_azalea_bush", "inventory"));
    }

    /**
     * The azalea's sapling-like bush, registered as treeSapling. Placed like any vanilla bush; it does not grow.
     * The vanilla class is named in full, because this package has its own BlockBush.
     */
    public static class BlockCustom extends net.minecraft.block.BlockBush {
        /**
         * Overrides nothing, so where it may stand and when it breaks are left to vanilla
         * BlockBush.
         */
        public BlockCustom() {
            super();
            func_149663_c("flowering_azalea_bush");
            func_149672_a(SoundType.field_185850_c);
            func_149711_c(0.0f);
            func_149647_a(CreativeTabs.field_78031_c);
        }
    }
}

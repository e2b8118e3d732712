/*
 * Registers a bush-type plant and its item as mod element 1030. initElements queues the block and
 * an ItemBlock built from the injected block field, and registerModels maps item metadata 0 to the
 * inventory model on the client. BlockCustom only names the block and sets its sound and tab; all
 * other plant behaviour comes from the vanilla parent.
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

/**
 * A plain bush on grass or dirt, placed by CustomOverworldPlantGen in cold and snowy biomes.
 * BlockCustom names the vanilla BlockBush in full, because this element class has the same name.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockBush extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:bush")
    public static final Block block = null;

    public BlockBush(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1030);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("bush"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:bush", "inventory"));
    }

    public static class BlockCustom extends net.minecraft.block.BlockBush {
        public BlockCustom() {
            // The no-argument parent constructor keeps the vanilla bush defaults, including which
            // ground the plant accepts, because func_185514_i is not overridden here.
            super();
            func_149663_c("bush");
            func_149672_a(SoundType.field_185850_c);
            func_149647_a(CreativeTabs.field_78031_c);
        }
    }
}

/*
 * Registers end tall grass, a BlockBush subclass, together with a block item and a client
 * inventory model. Its only custom rule is the placement check, which accepts the block below only
 * if it is the one held in BlockEndGrass.block. Every other behaviour comes from BlockBush
 * unchanged, since the constructor sets only the name, sound and creative tab.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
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
public class BlockEndTallgrass extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until the registry fills it with the block registered as
     * new_fantasy_additions:end_tallgrass.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:end_tallgrass")
    public static final Block block = null;

    public BlockEndTallgrass(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1036);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("end_tallgrass"));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Maps metadata 0 only, using the registry name as the model name.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:end_tallgrass", "inventory"));
    }

    public static class BlockCustom extends net.minecraft.block.BlockBush {
        public BlockCustom() {
            super();
            func_149663_c("end_tallgrass");
            func_149672_a(SoundType.field_185850_c);
            func_149647_a(CreativeTabs.field_78031_c);
        }

        @Override
        protected boolean func_185514_i(IBlockState state) {
            // Stands only on end grass, where BiomeEndPlains places it.
            return state.func_177230_c() == BlockEndGrass.block;
        }
    }
}

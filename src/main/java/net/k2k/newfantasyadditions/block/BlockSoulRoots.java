/*
 * Defines a small bush-type plant named soul_roots and its item form, registered through the mod's
 * element lists. initElements queues the block, then an ItemBlock that wraps the injected block
 * field. registerModels gives the item its inventory model on the client. BlockCustom replaces
 * BlockBush's ground check with a match against a single block type.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockSoulRoots extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Stays null until Forge injects the block registered as soul_roots, despite the final
     * modifier.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:soul_roots")
    public static final Block block = null;

    public BlockSoulRoots(ElementsNewFantasyAdditionsMod instance) {
        // The number handed to the superclass is 1032, distinct from the other elements shown.
        super(instance, 1032);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("soul_roots"));
        // Wraps block and copies its name, so the block must already be registered and injected
        // when this runs.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Maps metadata 0 to the inventory variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:soul_roots", "inventory"));
    }

    public static class BlockCustom extends net.minecraft.block.BlockBush {
        public BlockCustom() {
            super();
            func_149663_c("soul_roots");
            func_149672_a(SoundType.field_185850_c);
            func_149647_a(CreativeTabs.field_78031_c);
        }

        @Override
        protected boolean func_185514_i(IBlockState state) {
            // Stands only on soul sand, where CustomNetherPlantGen places it.
            return state.func_177230_c() == Blocks.field_150425_aM;
        }
    }
}

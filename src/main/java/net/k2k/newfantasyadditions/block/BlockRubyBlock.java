/*
 * Registers a full block named ruby_block and its item form through the mod's element lists. It is
 * set up like the raw blocks, but it passes Material.field_151573_f and SoundType.field_185852_e
 * where they pass field_151576_e and field_185851_d. initElements queues the block and then the
 * item, and registerModels maps the item's model on the client.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
public class BlockRubyBlock extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until the block registered as ruby_block is injected by Forge.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:ruby_block")
    public static final Block block = null;

    public BlockRubyBlock(ElementsNewFantasyAdditionsMod instance) {
        // The number handed to the superclass is 1013, distinct from the other elements shown.
        super(instance, 1013);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("ruby_block"));
        // Needs the injected block, so it must run after block registration.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 gets a model, the inventory variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:ruby_block", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151573_f);
            func_149663_c("ruby_block");
            func_149672_a(SoundType.field_185852_e);
            // Level 2 (iron) as the ruby ore; hardness 5 and resistance 10 as a vanilla iron block.
            // All guesses.
            setHarvestLevel("pickaxe", 2);
            func_149711_c(5F);
            // 10F here, where the raw blocks pass 6F to the same call.
            func_149752_b(10F);
            func_149647_a(CreativeTabs.field_78030_b);
        }
    }
}

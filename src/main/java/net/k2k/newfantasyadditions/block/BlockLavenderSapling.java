/*
 * Registers the lavender sapling as a BlockBush with its ItemBlock and inventory model.
 * BlockLavenderLeaves drops this block's item from its own getDrops. BlockCustom only sets the
 * name, sound, zero hardness and creative tab, and adds no state or tick code of its own.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockLavenderSapling extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Also read by BlockLavenderLeaves.BlockCustom.getDrops, so Forge's object holder injection
     * must fill it before any lavender leaves are broken.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:lavender_sapling")
    public static final Block block = null;

    public BlockLavenderSapling(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1225);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("lavender_sapling"));
        // The item supplier reads `block`, so it must run after the block registry has filled it.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:lavender_sapling", "inventory"));
    }

    /**
     * A plain sapling, registered as treeSapling. Placed like any vanilla bush; it does not grow.
     * The vanilla class is named in full, because this package has its own BlockBush.
     */
    public static class BlockCustom extends net.minecraft.block.BlockBush {
        public BlockCustom() {
            // Unlike every other lavender block in this package, there is no flammability override
            // here, so the bush's inherited value applies.
            super();
            func_149663_c("lavender_sapling");
            func_149672_a(SoundType.field_185850_c);
            func_149711_c(0.0f);
            func_149647_a(TabNewFantasyAetherAdditions.tab);
        }
    }
}

/*
 * Registers the holly_moss block, an ItemBlock for it and, on the client, its inventory model.
 * BlockCustom sets material, sound, a shovel level of 0, hardness and
 * TabNewFantasyAetherAdditions.tab, and overrides nothing else, so all other behaviour is the base
 * Block's.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Moss that CustomHolyMossPatchGen lays over aether grass in patches.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockHollyMoss extends ElementsNewFantasyAdditionsMod.ModElement {
    /**
     * Null until the registry injects the block; the item supplier and registerModels both read
     * it, so they depend on that injection having happened first.
     */
    @GameRegistry.ObjectHolder("new_fantasy_additions:holly_moss")
    public static final Block block = null;

    public BlockHollyMoss(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1031);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("holly_moss"));
        // This supplier dereferences the static holder, so it must run only after the block is
        // registered and injected, or block.getRegistryName() fails on null.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 gets a model, and the name is written out here rather than read from
        // block, so a rename must change this string too.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:holly_moss", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151577_b);
            func_149663_c("holly_moss");
            func_149672_a(SoundType.field_185850_c);
            // Hardness 0.6 as vanilla grass; a guess.
            setHarvestLevel("shovel", 0);
            func_149711_c(0.6F);
            func_149647_a(TabNewFantasyAetherAdditions.tab);
        }
    }
}

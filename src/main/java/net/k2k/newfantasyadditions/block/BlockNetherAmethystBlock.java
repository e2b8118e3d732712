/*
 * Registers the nether amethyst block with its ItemBlock and inventory model. Its sound set is
 * built from the mod's own amethyst sound events rather than taken from a vanilla SoundType
 * constant. Those events are read from NewFantasyModSounds when the block supplier runs, not when
 * this class loads, so they must be set by block registration. As with the other elements, the
 * item supplier and registerModels read the injected `block`.
 */
package net.k2k.newfantasyadditions.block;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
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
public class BlockNetherAmethystBlock extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:nether_amethyst_block")
    public static final Block block = null;

    public BlockNetherAmethystBlock(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1018);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("nether_amethyst_block"));
        // A null `block` at this point means a NullPointerException from getRegistryName().
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:nether_amethyst_block", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("nether_amethyst_block");
            // Each construction makes a new SoundType. BlockNetherBuddingAmethyst builds an equal
            // but separate one from the same five events. The volume and pitch of 1.0f play the
            // events unscaled.
            func_149672_a(new SoundType(1.0f, 1.0f, NewFantasyModSounds.AMETHYST_BREAK, NewFantasyModSounds.AMETHYST_STEP,
                NewFantasyModSounds.AMETHYST_PLACE, NewFantasyModSounds.AMETHYST_HIT, NewFantasyModSounds.AMETHYST_FALL));
            // Level 0 (any); hardness 1.5 as a vanilla amethyst block. All guesses.
            setHarvestLevel("pickaxe", 0);
            func_149711_c(1.5F);
            func_149752_b(1.5F);
            func_149647_a(CreativeTabs.field_78030_b);
        }
    }
}

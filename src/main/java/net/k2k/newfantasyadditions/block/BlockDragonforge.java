/*
 * Registers a stone-type station block and its item as mod element 1055. initElements queues a
 * supplier that builds BlockCustom under the name dragonforge, and a second supplier that wraps
 * the injected block field in an ItemBlock. On the client, registerModels binds metadata 0 of that
 * item to the inventory model. The block itself has no behaviour beyond its constructor settings;
 * any recipe handling lives outside this class.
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

/**
 * The dragon forge station; DragonForgeJEI shows it as the catalyst of the forge recipes.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockDragonforge extends ElementsNewFantasyAdditionsMod.ModElement {
    @GameRegistry.ObjectHolder("new_fantasy_additions:dragonforge")
    public static final Block block = null;

    public BlockDragonforge(ElementsNewFantasyAdditionsMod instance) {
        super(instance, 1055);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("dragonforge"));
        // The item copies the block's registry name, so block must already hold the registered
        // instance when this supplier runs, or getRegistryName is called on null.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Item.func_150898_a converts the injected block to its item, which exists only after the
        // item supplier above has been registered.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("new_fantasy_additions:dragonforge", "inventory"));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("dragonforge");
            func_149672_a(SoundType.field_185851_d);
            // Hardness 3.5 as a vanilla furnace, resistance 3.5 too; guesses.
            setHarvestLevel("pickaxe", 0);
            func_149711_c(3.5F);
            func_149752_b(3.5F);
            func_149647_a(CreativeTabs.field_78031_c);
        }
    }
}

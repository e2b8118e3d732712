/*
 * Registers a cube block and its ItemBlock through two suppliers on the element list, and on the
 * client maps the item to its inventory model. The static block field, injected by Forge after
 * registration, is what the item supplier and the model code read.
 */
package net.k2k.newfantasyadditions.block;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class BlockDungeonSandstoneBricks extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Matched against the registry name set in initElements; a mismatch leaves the field null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dungeon_sandstone_bricks")
	public static final Block block = null;

	public BlockDungeonSandstoneBricks(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("dungeon_sandstone_bricks"));
		// Dereferences block, so it only works once block registration has filled the field.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; the model location reuses the registry path with the inventory variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("new_fantasy_additions:dungeon_sandstone_bricks", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			// Built directly on the material, unlike the stairs blocks in this package, which need
			// a base state.
			super(Material.field_151576_e);
			func_149663_c("dungeon_sandstone_bricks");
			func_149672_a(SoundType.field_185851_d);
			this.setHarvestLevel("pickaxe", 6);
			func_149711_c(1000F);
			func_149752_b(1000F);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
			func_149722_s();
		}
		@Override
		public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flagIn) {
			super.func_190948_a(stack, world, tooltip, flagIn);
			// Added after the superclass's lines.
			tooltip.add("Unbreakable");
		}
	}
}

/*
 * Provides a stairs block and its ItemBlock as suppliers to the mod's element list, then maps the
 * item to an inventory model on the client. The block supplier must run first to create the
 * instance; Forge injects it into the static field, and the item supplier and model registration
 * read that field.
 */
package net.k2k.newfantasyadditions.block;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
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
public class BlockDungeonStonebrickStairs extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the matching registered block.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dungeon_stonebrick_stairs")
	public static final Block block = null;

	public BlockDungeonStonebrickStairs(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("dungeon_stonebrick_stairs"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Marked client-only; it maps metadata 0 to the inventory variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("new_fantasy_additions:dungeon_stonebrick_stairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// The base state passed to BlockStairs comes from a new Block that is never
			// registered.
			super(new Block(Material.field_151576_e).func_149752_b(1000F).func_176223_P());
			func_149663_c("dungeon_stonebrick_stairs");
			func_149672_a(SoundType.field_185851_d);
			// Requires a pickaxe of harvest level 6 or above.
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
			tooltip.add("Unbreakable");
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}

/*
 * Registers a plain item with no behaviour beyond its stack size, rarity and creative tab.
 * initElements queues a factory for ItemCustom, and Forge fills the holder field once the item is
 * registered. registerModels reads that field to bind the item's inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragonScale extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null until Forge registers the item under this id; the model binding below reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragon_scale")
	public static final Item block = null;

	public ItemEnderDragonScale(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 444);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragon_scale", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Max damage 0 gives the item no durability bar, and the field below lets stacks reach
			// 64.
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("ender_dragon_scale");
			setRegistryName("ender_dragon_scale");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			// Returns the same rarity for every stack, whatever data it carries.
			return EnumRarity.UNCOMMON;
		}
	}
}

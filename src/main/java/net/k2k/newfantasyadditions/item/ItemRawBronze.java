/*
 * Registers a simple material item with no behaviour beyond its constructor settings. initElements
 * queues a factory for ItemCustom, and Forge then fills the ObjectHolder field with the registered
 * item. registerModels binds that item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRawBronze extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge with the item registered as "raw_bronze"; it reads null before that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_bronze")
	public static final Item block = null;

	public ItemRawBronze(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 595);
	}

	@Override
	public void initElements() {
		// The list receives a constructor reference, so ItemCustom is created later by whoever
		// calls it.
		this.elements.items.add(ItemCustom::new);	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_bronze", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// func_77656_e(0) and field_77777_bU = 64 are set directly. "raw_bronze" serves as
			// both the unlocalized and registry name and must match the ObjectHolder key.
			super();
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("raw_bronze");
			setRegistryName("raw_bronze");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

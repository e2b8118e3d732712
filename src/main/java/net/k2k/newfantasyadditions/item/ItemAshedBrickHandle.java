/*
 * Registers ashed_brick_handle as a mod element holding a plain Item subclass that only sets its
 * values, names and the CreativeTabs.field_78026_f tab in its constructor. Once registration has
 * run, registerModels binds the item injected into block to its inventory model. Unlike the
 * angelic items, it does not override rarity.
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
public class ItemAshedBrickHandle extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Left null in source; Forge's ObjectHolder injection sets it to the item registered under
	 * this name.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ashed_brick_handle")
	public static final Item block = null;
	public ItemAshedBrickHandle(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 307);
	}

	@Override
	public void initElements() {
		// ItemCustom is built only when the queued supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ashed_brick_handle", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("ashed_brick_handle");
			this.setRegistryName("ashed_brick_handle");
			this.func_77637_a(CreativeTabs.field_78026_f);
		}

	}
}

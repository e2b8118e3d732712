/*
 * Registers a simple material item that, unlike the vanilla-tab raw items, is placed in
 * TabNewFantasyAetherAdditions.tab. initElements queues a factory for ItemCustom, Forge fills the
 * ObjectHolder field, and registerModels binds the item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRawGravitite extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered as "raw_gravitite".
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_gravitite")
	public static final Item block = null;

	public ItemRawGravitite(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 597);
	}

	@Override
	public void initElements() {
		// Queues a constructor reference, deferring creation of the item.
		this.elements.items.add(ItemCustom::new);	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_gravitite", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// func_77656_e(0) and field_77777_bU = 64 are set directly. "raw_gravitite" is used as
			// both the unlocalized and registry name, matching the ObjectHolder key.
			super();
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("raw_gravitite");
			setRegistryName("raw_gravitite");
			func_77637_a(TabNewFantasyAetherAdditions.tab);
		}
	}
}

/*
 * Registers a plain item and binds its inventory model through the holder field that Forge
 * injects. Unlike the bark item, it keeps the default rarity and is placed in a vanilla creative
 * tab instead of one of the mod's tabs.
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
public class ItemGigasCedarStick extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * This field stays null until Forge injects the item registered under this id, and
	 * registerModels depends on it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_stick")
	public static final Item block = null;
	
	public ItemGigasCedarStick(ElementsNewFantasyAdditionsMod instance) {
		// Hands 483 to the base element unchanged; each element here passes its own number.
		super(instance, 483);
	}
	
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gigas_cedar_stick", "inventory"));
	}
	
	public static class ItemCustom extends Item {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("gigas_cedar_stick");
			this.setRegistryName("gigas_cedar_stick");
			// Uses a tab from the vanilla CreativeTabs class, where the other items in this
			// document use the mod's own tab classes.
			this.func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

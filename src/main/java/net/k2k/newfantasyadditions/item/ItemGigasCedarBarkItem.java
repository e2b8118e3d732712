/*
 * Registers a plain item with uncommon rarity in the mod's items tab and binds its inventory model
 * through the holder field that Forge injects once the item is registered.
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
public class ItemGigasCedarBarkItem extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * This field is null until Forge injects the registered item, and registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gigas_cedar_bark_item")
	public static final Item block = null;
	
	public ItemGigasCedarBarkItem(ElementsNewFantasyAdditionsMod instance) {
		// Passes 719 unchanged to the base element, a value no other element in this document
		// uses.
		super(instance, 719);
	}
	
	@Override
	public void initElements() {
		// Queued as a supplier, so the item is built only when the element list is consumed.
		elements.items.add(() -> new ItemGigasCedarBarkItem.ItemCustom());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:gigas_cedar_bark_item", "inventory"));
	}
	
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// All properties are set inside the constructor, so the supplier hands back a fully
			// configured item.
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("gigas_cedar_bark_item");
			this.setRegistryName("gigas_cedar_bark_item");
			this.func_77637_a(TabNewFantasyItems.tab);
		}
		
		/**
		 * Returns the same rarity for every stack, whatever data the stack carries.
		 */
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
	}
}

/*
 * Registers a plain stackable item with a fixed rarity and a furnace burn time in a creative tab,
 * and binds its inventory model once the registry has filled the block field.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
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
public class ItemPhoenixFeather extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Null in source until Forge's object holder injection sets it to the registered item.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenix_feather")
	public static final Item block = null;

	public ItemPhoenixFeather(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 576);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item until the element framework asks for it.
		elements.items.add(() -> new ItemCustom()); // Add item to registry
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:phoenix_feather", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			// Max damage 0 together with a stack size of 64 makes this an ordinary stacking item
			// with no durability.
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("phoenix_feather");
			this.setRegistryName("phoenix_feather");
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		/**
		 * Returned for every stack whatever its size. At the furnace's 200 ticks per smelt, 3200
		 * ticks fuel 16 items.
		 */
		public int getItemBurnTime(ItemStack itemStack) {
			return 3200;
		}
		
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
	}

}

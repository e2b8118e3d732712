/*
 * Registers a plain material item with fixed settings, a RARE rarity and a vanilla creative tab.
 * initElements queues a factory for ItemCustom, Forge injects the registered item into the
 * ObjectHolder field, and registerModels then binds that item to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRawAdamantite extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered under "raw_adamantite", which
	 * registerModels relies on.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_adamantite")
	public static final Item block = null;

	public ItemRawAdamantite(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 593);
	}

	@Override
	public void initElements() {
		// A constructor reference is queued, so the item is built only when the element collection
		// calls it.
		this.elements.items.add(ItemCustom::new);	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_adamantite", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes 0 to func_77656_e, writes 64 straight into field_77777_bU, and sets the
			// unlocalized and registry names to the same "raw_adamantite", which must match the
			// ObjectHolder key and model path.
			super();
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("raw_adamantite");
			setRegistryName("raw_adamantite");
			func_77637_a(CreativeTabs.field_78026_f);
		}

		/**
		 * RARE regardless of the stack.
		 */
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}
	}
}

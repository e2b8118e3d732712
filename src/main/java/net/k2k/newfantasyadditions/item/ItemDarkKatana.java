/*
 * Registers a katana built on ItemBaseKatana with the DARK material and binds its inventory model
 * on the client. initElements queues a factory for the item, and Forge later injects the
 * registered instance into block. registerModels reads block, so binding the model depends on the
 * item having been registered first. Anvil repair also accepts one item from outside the mod, on
 * top of whatever ItemBaseKatana allows.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkKatana extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this from the registry under the given id, and it reads null until then.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_katana")
	public static final Item block = null;
	public ItemDarkKatana(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 694);
	}

	@Override
	public void initElements() {
		// Only a factory is queued here, so the item is constructed when that supplier is called,
		// not when this element is created.
		elements.items.add(() -> new ItemDarkKatana.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_katana", "inventory"));
	}
	public static class ItemCustom extends ItemBaseKatana {
		public ItemCustom() {
			super(NewFantasyModWeapons.DARK, "dark_katana", 19f, -2F);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		// Allow Anvil Repairs with Dark Ingot
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item darkIngot = Item.func_111206_d("ee:dark_ingot");
			// When the lookup returns null the item comparison is skipped, and ItemBaseKatana's
			// own rule decides instead.
			if (darkIngot != null && repair.func_77973_b() == darkIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

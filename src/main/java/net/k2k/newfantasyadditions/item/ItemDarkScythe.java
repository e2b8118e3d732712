/*
 * Registers a scythe built on ItemBaseScythe with the DARK material and binds its inventory model
 * on the client. initElements queues the factory, Forge injects the registered item into block,
 * and registerModels reads block. Model binding therefore depends on registration having run
 * first. Anvil repair is widened to one item from outside the mod.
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
public class ItemDarkScythe extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item here, and the field reads null before that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_scythe")
	public static final Item block = null;
	public ItemDarkScythe(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		// Queues a supplier, so the item is built only when that supplier is called.
		elements.items.add(() -> new ItemDarkScythe.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_scythe", "inventory"));
	}
	public static class ItemCustom extends ItemBaseScythe {
		public ItemCustom() {
			super(NewFantasyModWeapons.DARK, "dark_scythe", 25f, -3.0F);

			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		// Allow Anvil Repairs with Dark Ingot
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item darkIngot = Item.func_111206_d("ee:dark_ingot");
			// A null lookup leaves the decision to ItemBaseScythe rather than matching anything.
			if (darkIngot != null && repair.func_77973_b() == darkIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

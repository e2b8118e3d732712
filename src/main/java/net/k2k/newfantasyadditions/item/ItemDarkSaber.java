/*
 * Registers a saber built on ItemBaseSaber with the DARK material and binds its inventory model on
 * the client. initElements queues a factory for ItemCustom, and Forge injects the registered item
 * into block. registerModels then uses block, so it must run after registration. Anvil repair
 * additionally accepts one external item.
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
public class ItemDarkSaber extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under this id.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_saber")
	public static final Item block = null;
	public ItemDarkSaber(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		// Construction waits until the queued supplier is called.
		elements.items.add(() -> new ItemDarkSaber.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_saber", "inventory"));
	}
	public static class ItemCustom extends ItemBaseSaber {
		public ItemCustom() {
			super(NewFantasyModWeapons.DARK, "dark_saber", 19f, -2.4F);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		// Allow Anvil Repairs with Dark Ingot
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item darkIngot = Item.func_111206_d("ee:dark_ingot");
			// With a null lookup the comparison is skipped and ItemBaseSaber's rule applies.
			if (darkIngot != null && repair.func_77973_b() == darkIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

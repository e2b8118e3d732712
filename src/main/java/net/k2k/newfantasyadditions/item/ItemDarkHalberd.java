/*
 * Declares the dark halberd as a named subclass of ItemBaseHalberd. Its constructor passes the
 * DARK material, the "dark_halberd" name, 28 and -2.8 to the base and sets the tab. The repair
 * override also accepts dark ingots. initElements queues a supplier for it, and registerModels
 * binds the inventory model to the instance Forge injects into block.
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
public class ItemDarkHalberd extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_halberd")
	public static final Item block = null;

	public ItemDarkHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance,692);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {

		public ItemCustom() {
			// No name setter is called in this class. The string passed to the base constructor is
			// the only name given here, and the holder and model ids above use the same text.
			super(NewFantasyModWeapons.DARK, "dark_halberd", 28f, -2.8f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// If no item is registered as "ee:dark_ingot", the lookup is null and
			// ItemBaseHalberd's repair rule decides.
			Item darkIngot = Item.func_111206_d("ee:dark_ingot");
			if (darkIngot != null && repair.func_77973_b() == darkIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

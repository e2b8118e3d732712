/*
 * Declares the dark battle axe as an ItemAxe subclass. Its constructor passes the DARK material
 * with 24 and -3 as the axe's damage and speed arguments and sets an axe harvest level. The
 * supplier in initElements chains the name, registry name and tab onto each new instance. Dark
 * ingots from another mod also repair it.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasySpartanWeaponry;
import net.k2k.newfantasyadditions.register.NewFantasyModWeapons;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkBattleAxe extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_battle_axe")
	public static final Item block = null;

	public ItemDarkBattleAxe(ElementsNewFantasyAdditionsMod instance) {
		super(instance,689);
	}

	@Override
	public void initElements() {
		// Each setter returns the item, so the chain yields the configured instance that the
		// supplier hands back.
		elements.items.add(() -> new ItemAxeCustom().func_77655_b("dark_battle_axe").setRegistryName("dark_battle_axe").func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_battle_axe", "inventory"));
	}

	private static class ItemAxeCustom extends ItemAxe {

		protected ItemAxeCustom() {
			super(NewFantasyModWeapons.DARK, 24f, -3f);
			// Gives harvest level 4 for the "axe" tool class on every construction.
			setHarvestLevel("axe", 4);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// If no item is registered under that id the lookup is null, and the check goes to
			// ItemAxe's own repair rule.
			Item darkIngot = Item.func_111206_d("ee:dark_ingot");
			if (darkIngot != null && repair.func_77973_b() == darkIngot) {
				return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

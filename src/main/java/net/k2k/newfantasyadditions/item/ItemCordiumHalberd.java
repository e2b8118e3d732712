/*
 * Registers a cordium halberd whose item is a named nested subclass of the halberd base, created
 * through a deferred supplier. The constructor hands the material, name and numeric stats to that
 * base and places the item in the weaponry creative tab. Repair also accepts an amber ingot from
 * the "ee" namespace.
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
public class ItemCordiumHalberd extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge with the registered item; null before registration completes.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_halberd")
	public static final Item block = null;

	public ItemCordiumHalberd(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 369);
	}

	@Override
	public void initElements() {
		// The supplier delays construction until the element list invokes it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_halberd", "inventory"));
	}

	public static class ItemCustom extends ItemBaseHalberd {

		public ItemCustom() {
			// The numbers are passed straight to the base class, which decides how they become
			// item stats.
			super(NewFantasyModWeapons.CORDIUM, "cordium_halberd", 28, -2.8f);
			func_77637_a(TabNewFantasySpartanWeaponry.tab);
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			Item amberIngot = Item.func_111206_d("ee:amber_ingot");
			// The short-circuit `||` returns true for the amber ingot without consulting the
			// parent; a null lookup means that item is not registered, and the parent's rule alone
			// decides.
			return (amberIngot != null && repair.func_77973_b() == amberIngot) || super.func_82789_a(toRepair, repair);
		}
	}
}

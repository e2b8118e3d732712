/*
 * Registers the fallen knight spear as an anonymous ItemBaseSpear subclass on the FALLEN_KNIGHT
 * material, adding a sword tool class and a repair item. On the client it binds the inventory
 * model once Forge has injected the registered item into the ObjectHolder field.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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

//Fallen Knight Spear
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFallenKnightSpear extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:fallen_knight_spear")
	public static final Item block = null;

	public ItemFallenKnightSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 473);
	}

	@Override
	public void initElements() {
		// The creative tab is set on the new anonymous instance, and the item returned by that
		// call is what the supplier hands to the item list.
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.FALLEN_KNIGHT,
				"fallen_knight_spear", 7, (float) -2.6) {

			public Set<String> getToolClasses(ItemStack stack) {
				// Reports only "sword" as a tool class; the value stored against it is not part of
				// the returned set.
				Map<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("sword", Integer.valueOf(3));
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
				// A registered da:knight_ingot repairs the spear outright; in every other case the
				// base spear decides.
				final Item i = Item.func_111206_d("da:knight_ingot");
				if (i != null && repair.func_77973_b() == i)
					return true;
				return super.func_82789_a(toRepair, repair);
			}

		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:fallen_knight_spear", "inventory"));
	}
}

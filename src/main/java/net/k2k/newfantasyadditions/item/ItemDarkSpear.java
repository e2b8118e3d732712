/*
 * Registers a spear as an anonymous ItemBaseSpear subclass with the DARK material and binds its
 * inventory model on the client. The subclass reports sword as its only tool class and widens
 * anvil repair to one external item. The supplier from initElements builds the item, and Forge
 * then injects the registered instance into block for registerModels.
 */
package net.k2k.newfantasyadditions.item;

import java.util.HashMap;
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDarkSpear extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_spear")
	public static final Item block = null;

	public ItemDarkSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 700);
	}


	@Override
	public void initElements() {
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.DARK, "dark_spear", 19f, -2.6f) {
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Each call builds a new map and returns just its keys, so the set always holds
				// only sword. The 4 stored against it is not visible through that set.
				final HashMap ret = new HashMap();
				ret.put("sword", 4);
				return ret.keySet();
			}

			// Allow Anvil Repairs with Dark Ingot
			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				Item darkIngot = Item.func_111206_d("ee:dark_ingot");
				// When the lookup is null, only ItemBaseSpear's rule decides.
				if (darkIngot != null && repair.func_77973_b() == darkIngot) {
					return true;
				}
				return super.func_82789_a(toRepair, repair);
			}
		}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:dark_spear", "inventory"));
	}
}

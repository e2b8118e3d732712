/*
 * Registers a cordium hammer, an anonymous subclass of the hammer base, created when the element
 * list calls its supplier. It reports a "pickaxe" tool class and accepts an amber ingot from the
 * "ee" namespace for repair alongside the material's own rule. The Forge-filled holder is read by
 * registerModels to set the inventory model.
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
public class ItemCordiumHammer extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects the item registered under this name.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_hammer")
	public static final Item block = null;

	public ItemCordiumHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 370);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ItemBaseHammer(NewFantasyModWeapons.CORDIUM, "cordium_hammer", 22, -3.2f) {
					@Override
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap ret = new HashMap();
						ret.put("pickaxe", 4);
						return ret.keySet();
					}
					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// A null result means that item is not registered, and the parent's repair
						// check decides instead.
						Item amberIngot = Item.func_111206_d("ee:amber_ingot");
						if (amberIngot != null && repair.func_77973_b() == amberIngot) {
							return true;
						}
						return super.func_82789_a(toRepair, repair);
					}
				}.func_77637_a(TabNewFantasySpartanWeaponry.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_hammer", "inventory"));
	}
}

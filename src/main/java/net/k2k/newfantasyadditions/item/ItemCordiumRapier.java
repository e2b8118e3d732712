/*
 * Registers a cordium rapier, an anonymous subclass of the rapier base, created when the element
 * list calls its supplier. It reports the "sword" tool class and also accepts an amber ingot from
 * the "ee" namespace for repair. The weaponry creative tab is applied inside the supplier, and
 * registerModels uses the Forge-filled holder to set the inventory model.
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
public class ItemCordiumRapier extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge resolves this registry name after item registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_rapier")
	public static final Item block = null;

	public ItemCordiumRapier(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 374);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ItemBaseRapier(NewFantasyModWeapons.CORDIUM, "cordium_rapier", 17F, -1.6F) {
					@Override
					public Set<String> getToolClasses(ItemStack stack) {
						HashMap ret = new HashMap();
						ret.put("sword", 4);
						return ret.keySet();
					}
					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// When no item is registered under that name the lookup yields null, so
						// the parent's check decides.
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
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:cordium_rapier", "inventory"));
	}
}

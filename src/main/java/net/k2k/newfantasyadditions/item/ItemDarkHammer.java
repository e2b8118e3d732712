/*
 * Registers the dark hammer as an anonymous subclass of ItemBaseHammer, built in the supplier from
 * initElements. The DARK material, the name and 22 and -3.2 go to the base. The subclass reports
 * the "pickaxe" tool class and accepts dark ingots for repair, and the tab is chained on before
 * the supplier returns the item.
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
public class ItemDarkHammer extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:dark_hammer")
	public static final Item block = null;

	public ItemDarkHammer(ElementsNewFantasyAdditionsMod instance) {
		super(instance,693);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemBaseHammer(NewFantasyModWeapons.DARK, "dark_hammer", 22f, -3.2f) {
					@Override
					public Set<String> getToolClasses(ItemStack stack) {
						// The set holds only "pickaxe", so tool-class queries treat the hammer as
						// a pickaxe. The glaive and greatsword in this document report "sword"
						// instead.
						HashMap<String, Integer> ret = new HashMap<>();
						ret.put("pickaxe", 4);
						return ret.keySet();
					}

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// The ingot is looked up on each call. A null result or a different item
						// falls through to ItemBaseHammer's repair rule.
						Item darkIngot = Item.func_111206_d("ee:dark_ingot");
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
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:dark_hammer", "inventory"));
	}
}

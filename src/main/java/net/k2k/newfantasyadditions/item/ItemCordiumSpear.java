/*
 * Registers the cordium spear as an anonymous subclass of ItemBaseSpear, built inside the supplier
 * that initElements queues. The CORDIUM material, the name and the numbers 19 and -2.6 go to the
 * base constructor. The subclass reports the "sword" tool class and also accepts amber ingots for
 * repair. registerModels binds the inventory model to the instance Forge injects into block.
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
public class ItemCordiumSpear extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_spear")
	public static final Item block = null;

	public ItemCordiumSpear(ElementsNewFantasyAdditionsMod instance) {
		super(instance,379);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemBaseSpear(NewFantasyModWeapons.CORDIUM, "cordium_spear", 19f, -2.6f) {
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Returns the key set of a fresh one-entry map, so for every stack the result
				// holds only "sword".
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 4);
				return ret.keySet();
			}

			@Override
			public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
				// A null lookup, meaning no item under that id, skips straight to ItemBaseSpear's
				// repair rule.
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
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:cordium_spear", "inventory"));
	}
}

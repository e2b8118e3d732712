/*
 * Registers brass_ingot as a plain Item with no behaviour of its own. The supplier queued in
 * initElements builds it on demand, and the object holder field binds it to its inventory model.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBrassIngot extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:brass_ingot")
	public static final Item block = null;

	public ItemBrassIngot(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 320);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:brass_ingot", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes 0 to func_77656_e, sets field_77777_bU to 64, uses brass_ingot as both the
			// func_77655_b name and the registry name, and places the item in
			// CreativeTabs.field_78026_f rather than the weapon tab.
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("brass_ingot");
			setRegistryName("brass_ingot");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

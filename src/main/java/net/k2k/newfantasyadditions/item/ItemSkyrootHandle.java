/*
 * Registers an item with no behaviour of its own under new_fantasy_additions:skyroot_handle and
 * maps its inventory model. initElements gives the element system a supplier for ItemCustom, and
 * registerModels uses the block field that the object holder fills once the item is registered.
 * The constructor only sets fixed properties.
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
public class ItemSkyrootHandle extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:skyroot_handle")
	public static final Item block = null;

	public ItemSkyrootHandle(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 649);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:skyroot_handle", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("skyroot_handle");
			// Must equal the path in the object holder id and the model location, or block stays
			// null and no model is bound.
			setRegistryName("skyroot_handle");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

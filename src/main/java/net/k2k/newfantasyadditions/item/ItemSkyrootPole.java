/*
 * Registers an item with no behaviour of its own under new_fantasy_additions:skyroot_pole, using
 * the same supplier and object-holder path as the skyroot handle. registerModels binds the
 * inventory model through the block field, which is filled only after registration. The
 * constructor sets nothing but fixed properties.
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
public class ItemSkyrootPole extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:skyroot_pole")
	public static final Item block = null;

	public ItemSkyrootPole(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 650);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:skyroot_pole", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("skyroot_pole");
			// Has to match skyroot_pole in the object holder and model location above; a mismatch
			// leaves block null when registerModels runs.
			setRegistryName("skyroot_pole");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

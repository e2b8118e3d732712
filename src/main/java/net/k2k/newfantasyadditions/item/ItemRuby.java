/*
 * Registers the plain ruby item: a queued ItemCustom factory, an ObjectHolder field that Forge
 * fills with the registered item, and a client-only model binding at metadata 0.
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
public class ItemRuby extends ElementsNewFantasyAdditionsMod.ModElement{

	/**
	 * Null until new_fantasy_additions:ruby is registered; registerModels passes it straight to
	 * ModelLoader.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby")
	public static final Item block = null;

	public ItemRuby(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 603);
	}

	public void initElements() {
		// Stores a factory only; ItemCustom is constructed when the lambda runs.
		elements.items.add(() -> new ItemRuby.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:ruby", "inventory"));
	}

	public static class ItemCustom extends Item{

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("ruby");
			setRegistryName("ruby");
			func_77637_a(CreativeTabs.field_78026_f);
		}

	}

}

/*
 * Registers a single plain item, raw_steel. initElements queues a factory for ItemCustom, Forge
 * then fills block through the ObjectHolder id, and on the client registerModels binds block at
 * metadata 0 to the matching inventory model.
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
public class ItemRawSteel extends ElementsNewFantasyAdditionsMod.ModElement{

	/**
	 * Forge leaves this null unless an item registered as new_fantasy_additions:raw_steel exists,
	 * so the id must stay in step with setRegistryName below.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_steel")
	public static final Item block = null;

	public ItemRawSteel(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 599);
	}

	public void initElements() {
		// Only the factory is stored here; ItemCustom is built when the lambda is called.
		elements.items.add(() -> new ItemRawSteel.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_steel", "inventory"));
	}

	public static class ItemCustom extends Item{

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("raw_steel");
			setRegistryName("raw_steel");
			func_77637_a(CreativeTabs.field_78026_f);
		}

	}

}

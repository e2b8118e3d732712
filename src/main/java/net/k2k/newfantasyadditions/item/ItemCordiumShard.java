/*
 * Declares the cordium shard as a plain item with stack size 64. initElements queues a supplier
 * that builds ItemCustom. registerModels later binds the inventory model to the instance that
 * Forge injects into block under the same "new_fantasy_additions:cordium_shard" id.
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
public class ItemCordiumShard extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Forge fills this final field with the registered item once registration has run, so it reads
	 * null before then. registerModels depends on being called afterwards.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cordium_shard")
	public static final Item block = null;

	public ItemCordiumShard(ElementsNewFantasyAdditionsMod instance) {
		super(instance,377);
	}

	@Override
	public void initElements() {
		// The lambda defers construction of the item until whoever consumes the list calls the
		// supplier.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:cordium_shard", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			this.func_77655_b("cordium_shard");
			setRegistryName("cordium_shard");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

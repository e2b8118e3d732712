/*
 * Registers a plain, non-food item named witherbone_fish and binds its inventory model on the
 * client. initElements queues a factory, Forge injects the registered item into block, and
 * registerModels then reads that field, so it relies on registration having run first.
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
public class ItemWitherboneFish extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:witherbone_fish")
	public static final Item block = null;

	public ItemWitherboneFish (ElementsNewFantasyAdditionsMod instance) {
		super(instance, 674);
	}

	@Override
	public void initElements () {
		// The lambda defers construction, so no ItemCustom exists until the queued supplier is
		// invoked.
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels (ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:witherbone_fish", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom () {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("witherbone_fish");
			// Must equal the path in the ObjectHolder id above, or block stays null.
			setRegistryName("witherbone_fish");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

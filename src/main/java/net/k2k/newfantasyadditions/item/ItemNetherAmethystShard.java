/*
 * Registers a plain item with no behaviour of its own. initElements queues a factory for
 * ItemCustom, and the registry later fills the block holder. registerModels then binds that holder
 * to the item's inventory model.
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
public class ItemNetherAmethystShard extends ElementsNewFantasyAdditionsMod.ModElement {

	/**
	 * Stays null until the item built by the ItemCustom factory is registered under this id.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:nether_amethyst_shard")
	public static final Item block = null;

	public ItemNetherAmethystShard(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 548);
	}

	@Override
	public void initElements() {
		// Only the constructor reference is queued; the item is built when the mod's registration
		// step calls it.
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:nether_amethyst_shard", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			// Max damage 0 makes the item undamageable, which lets stacks merge by count alone.
			func_77656_e(0);
			// Stacks hold up to 64.
			field_77777_bU = 64;
			func_77655_b("nether_amethyst_shard");
			// The registry name must match the ObjectHolder id and the model path, or the holder
			// stays null and the model lookup misses.
			setRegistryName("nether_amethyst_shard");
			func_77637_a(CreativeTabs.field_78026_f);
		}

	}

}

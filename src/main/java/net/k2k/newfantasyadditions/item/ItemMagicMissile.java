/*
 * Registers a plain item named magic_missile and binds its inventory model. The outer element adds
 * a supplier for ItemCustom and reads the block field, which Forge fills once the item is
 * registered. ItemCustom overrides no methods, so all its behaviour apart from the constructor
 * settings comes from Item.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag public class ItemMagicMissile extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:magic_missile") public static final Item block = null;
	public ItemMagicMissile(ElementsNewFantasyAdditionsMod instance) {
		// Each element in these files passes a different number here, running from 513 to 519.
		super(instance, 519);
	}

	@Override public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:magic_missile", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			// The loot bags in this package pass 1 here, while this item passes 64.
			this.func_77625_d(64);
			this.func_77655_b("magic_missile");
			this.setRegistryName("magic_missile");
			// Other items in this package pass a tab to this same call; null leaves this one out
			// of every creative tab.
			this.func_77637_a(null);
		}
	}
}

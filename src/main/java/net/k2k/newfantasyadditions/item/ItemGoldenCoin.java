/*
 * Registers a plain, non-damageable crafting item that stacks to 64. The element queues a supplier
 * for it and, on the client, binds its inventory model to the item Forge injects into the holder
 * field.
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
public class ItemGoldenCoin extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so the model binding below depends on
	 * registration having finished first.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:golden_coin")
	public static final Item block = null;

	public ItemGoldenCoin(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 486);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:golden_coin", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A max damage of 0 leaves the item without durability, which is what allows it to
			// stack.
			func_77656_e(0);
			// Writes the stack limit field directly instead of going through a setter.
			field_77777_bU = 64;
			func_77655_b("golden_coin");
			setRegistryName("golden_coin");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

/*
 * Registers a bronze nugget item. ItemCustom sets its names and creative tab in its own
 * constructor, initElements queues it through a factory, and registerModels maps metadata 0 to the
 * bronze_nugget inventory model.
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
public class ItemBronzeNugget extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronze_nugget")
	public static final Item block = null;

	public ItemBronzeNugget(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 335);

	}

	@Override
	public void initElements() {
		// Each run of the factory creates a new ItemCustom, so calls share no instance.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:bronze_nugget", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			this.func_77655_b("bronze_nugget");
			// Must equal the path in the ObjectHolder string above; otherwise block is never
			// injected and registerModels has no item to bind.
			setRegistryName("bronze_nugget");
			this.func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}

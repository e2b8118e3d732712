/*
 * Registers a material item whose only added behaviour is its tooltip. initElements queues a
 * factory for ItemCustom, Forge fills the ObjectHolder field, and registerModels binds the item to
 * its inventory model. The tooltip keeps the superclass lines and appends one translated key
 * chosen by GuiScreen.func_146272_n().
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRawDevoritium extends ElementsNewFantasyAdditionsMod.ModElement {
	
	/**
	 * Forge injects the item registered under "raw_devoritium" here; until then it is null, so
	 * model registration must come after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:raw_devoritium")
	public static final Item block = null;
	
	public ItemRawDevoritium(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 596);
	}

	@Override
	public void initElements() {
		// A factory is queued, so the item is built only when it is called.
		this.elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:raw_devoritium", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super();
			// Same fixed settings as the other raw items: func_77656_e(0), field_77777_bU = 64,
			// and "raw_devoritium" for both names.
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("raw_devoritium");
			setRegistryName("raw_devoritium");
			func_77637_a(CreativeTabs.field_78026_f);
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip,
				ITooltipFlag flagIn) {
			// The superclass lines come first, so the added key is always the last line.
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			// True adds the "devoritium_info" key; false adds the "item_sheak_info" key. Exactly
			// one of the two is added per call.
			if(GuiScreen.func_146272_n()) {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.devoritium_info"));
			} else {
				tooltip.add(I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info"));
			}
		}
	}
}

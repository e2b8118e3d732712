/*
 * Registers gravitite_ingot, a plain Item placed in the Aether additions creative tab. The nested
 * ItemCustom sets its values directly in the constructor and overrides two members returning fixed
 * results, and the injected block field feeds the client-side model binding. The weapons in this
 * package accept repair items listed under the ore name ingotGravitite.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGravititeIngot extends ElementsNewFantasyAdditionsMod.ModElement
{
	/**
	 * Forge sets this to the registered ingot; it is null until then.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:gravitite_ingot")
	public static final Item block = null;

	public ItemGravititeIngot(ElementsNewFantasyAdditionsMod instance)
	{
		super(instance, 495);
	}

	@Override
	public void initElements()
	{
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gravitite_ingot", "inventory"));
	}

	public static class ItemCustom extends Item
	{
		public ItemCustom()
		{
			// The constructor passes 0 to func_77656_e and writes 64 into field_77777_bU before
			// naming the item.
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("gravitite_ingot");
			// The registry name must stay gravitite_ingot for the object holder id and the model
			// location above to refer to this item.
			setRegistryName("gravitite_ingot");
			func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		/**
		 * Returns RARE for every stack, whatever its data.
		 */
		public EnumRarity func_77613_e(ItemStack stack)
		{
			return EnumRarity.RARE;
		}

		/**
		 * Client-only, and returns true for every stack.
		 */
		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack stack)
		{
			return true;
		}
	}
}

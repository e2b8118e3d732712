/*
 * Registers a bundle item that opens a GUI when used. initElements queues a factory for
 * ItemCustom, which sets its names and creative tab itself, and registerModels binds its inventory
 * model. Using the item opens GUI 4 of the main mod instance and plays a sound only when
 * worldIn.field_72995_K is false, and it reports success either way.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.NewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemBundle extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:bundle")
	public static final Item block = null;

	public ItemBundle(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 710);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:bundle", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("bundle");
			this.setRegistryName("bundle");
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
		{
			// The stack in the hand that was used, returned unchanged in the result.
			ItemStack itemstack = playerIn.func_184586_b(handIn);

			// openGui receives the position cast to int, which truncates toward zero: an x of -3.7
			// becomes -3, not -4.
			if (!worldIn.field_72995_K)
			{
				// Opens the bundle GUI (id 4)
				playerIn.openGui(NewFantasyAdditionsMod.instance, 4, worldIn,
						(int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
				// Passes null for the player argument and plays the sound at the exact double
				// coordinates, not the truncated ones, with volume and pitch 1.0F.
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v,
						SoundEvents.field_187728_s, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}

			// Success is reported with the same stack, so the held item is neither replaced nor
			// consumed.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}
}

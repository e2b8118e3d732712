/*
 * Registers a rare, glinting scroll that is consumed on use. Using it calls func_82242_a(1) on the
 * player and plays the experience-orb pickup sound. initElements queues a supplier for ItemCustom,
 * and registerModels binds its inventory model after the holder field is filled. The use handler
 * changes state only where field_72995_K is false, while the arm swing and SUCCESS result happen
 * on both sides.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemScrollOfMemory extends ElementsNewFantasyAdditionsMod.ModElement {


	@GameRegistry.ObjectHolder("new_fantasy_additions:scroll_of_memory")
	public static final Item block = null;

	public ItemScrollOfMemory(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 644);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:scroll_of_memory", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			this.setRegistryName("scroll_of_memory");
			this.func_77655_b("scroll_of_memory");
			this.func_77637_a(TabNewFantasyItems.tab);
			this.func_77625_d(64);
		}

		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.scroll_of_memory"));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			// The stack comes from whichever hand was used, so the scroll works from either hand.
			ItemStack itemstack = player.func_184586_b(hand);

			if (!world.field_72995_K)
			{
                // On this branch one scroll is consumed on every use, with no check of the
                // player's capabilities.
                player.func_82242_a(1);
                itemstack.func_190918_g(1);
                // The sound event is fetched from the sound registry by its resource name on each
                // use, not taken from a constant.
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.experience_orb.pickup")), SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
			player.func_184609_a(hand);
			// Returns the same stack instance, which may now be smaller or empty.
			return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
		}
	}
}

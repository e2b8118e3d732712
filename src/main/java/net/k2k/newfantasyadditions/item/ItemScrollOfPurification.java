/*
 * Registers a rare, glinting scroll that, when used, calls func_70674_bp on the player, plays a
 * mod sound and starts a 40-tick cooldown on the item. The cooldown tracker gates every use. While
 * the item is cooling down the handler returns FAIL. Otherwise the effect runs only where
 * field_72995_K is false, and SUCCESS is returned on both sides. One scroll is consumed per use
 * unless the capabilities flag field_75098_d is set.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModSounds;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemScrollOfPurification extends ElementsNewFantasyAdditionsMod.ModElement {


	@GameRegistry.ObjectHolder("new_fantasy_additions:scroll_of_purification")
	public static final Item block = null;

	public ItemScrollOfPurification(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 645);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:scroll_of_purification", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			//metodo setMaxDamage
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("scroll_of_purification");
			this.setRegistryName("scroll_of_purification");
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//metodo getRarity
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		//metodo addInformation
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.scroll_of_purification"));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack itemstack = player.func_184586_b(hand);
			// The cooldown is checked first, so holding several scrolls still allows no more than
			// one use per cooldown window.
			if (player.func_184811_cZ().func_185141_a(this)) {
				return new ActionResult(EnumActionResult.FAIL, itemstack);
			} else  {
				if (!world.field_72995_K) {
					player.func_70674_bp();
					// Reuses the sound registered as EXCALIBUR_ABILITY rather than a sound of its
					// own.
					world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, NewFantasyModSounds.EXCALIBUR_ABILITY, SoundCategory.PLAYERS, 1.0F, 1.0F);
					// The cooldown is keyed by this Item, so it blocks every stack of the scroll,
					// not just the one used. 40 ticks is two seconds at 20 ticks per second.
					player.func_184811_cZ().func_185145_a(this, 40);
					//metodo capabilities
					if (!player.field_71075_bZ.field_75098_d) {
						//metodo shrink
						itemstack.func_190918_g(1);
					}
				}
				// Returned on both sides when the item is not cooling down, though the effect runs
				// on one side only.
				return new ActionResult(EnumActionResult.SUCCESS, itemstack);
			}
		}
	}
}

/*
 * Registers a small food item under new_fantasy_additions:smaller_beholder_eye and binds its
 * inventory model, using the same supplier and object-holder path as the mod's other items. After
 * eating, it runs the parent behaviour. Then, where field_72995_K is false, it always applies one
 * timed effect and adds a second only when the eater is burning or its block is lava. The tooltip
 * appends an info line, then either a full description or a hint line, chosen by
 * GuiScreen.func_146272_n each time the tooltip is built.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSmallerBeholderEye extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:smaller_beholder_eye")
	public static final Item block = null;

	public ItemSmallerBeholderEye(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 651);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:smaller_beholder_eye", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// ItemFood arguments: 2 food points, a 0.1 saturation modifier, and true so wolves can
			// be fed it.
			super(2, 0.1F, true);
			func_77655_b("smaller_beholder_eye");
			setRegistryName("smaller_beholder_eye");
			func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Constant 24 for every stack, shorter than the silver carrot's 36.
			return 24;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World worldIn, EntityPlayer player) {
			super.func_77849_c(itemstack, worldIn, player);
			if (!worldIn.field_72995_K) {
				EntityLivingBase entity = player;
				// 1200 ticks is 60 seconds at 20 ticks per second, and amplifier 0 means level I.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 1200, 0));

				// BlockPos floors each double, so a player at y = 64.5 checks the block at y = 64,
				// the one holding their feet.
				BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u,
						entity.field_70161_v);

				boolean isInLava = worldIn.func_180495_p(pos).func_185904_a() == Material.field_151587_i;

				// Burning or standing in lava grants an extra effect
				if (entity.func_70027_ad() || isInLava) {
					// Bonus effect for 600 ticks (30 seconds) at level I, half the length of the
					// first effect.
					entity.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 600, 0));
				}
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Parent lines come first, and this item's lines are appended after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.smaller_beholder_eye_info"));
			// Evaluated on every tooltip build, so the shown line switches as soon as
			// func_146272_n changes.
			if (GuiScreen.func_146272_n()) {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.smaller_beholder_eye_full"));
			} else {
				list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.item_sheak_info"));
			}
		}
	}
}

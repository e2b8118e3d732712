/*
 * Defines an always-edible food item that gives two timed potion effects when eaten and adds one
 * translated tooltip line. The outer element queues a supplier that builds the item. On the
 * client, it binds the inventory model to the item that the registry injects into the holder
 * field.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGlowFish extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this from the registry name after items are registered and leaves it null before
	 * then, so registerModels only works once registration has run.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:glow_fish")
	public static final Item block = null;

	public ItemGlowFish(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 484);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the item is built only when the element
		// list calls it.
		elements.items.add(() -> new ItemGlowFish.ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:glow_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 4 hunger points and 4 × 0.1 × 2 = 0.8 saturation; the false flag keeps it
			// from counting as wolf food.
			super(4, 0.1F, false);
			func_77655_b("glow_fish");
			setRegistryName("glow_fish");
			// Lets the item be eaten even when the hunger bar is full.
			func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 24 ticks, which is shorter than the 32-tick default that ItemFood uses.
			return 24;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			// Effects are added only when the world is not remote, so they are applied on the
			// server side.
			if (!world.field_72995_K) {
				// 100 ticks is 5 seconds at 20 ticks per second, and amplifier 0 is level I.
				entity.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0));
				// 600 ticks gives 30 seconds at level I.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 600, 0));
			}
		}

		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, list, flagIn);
			// The key is translated each time the tooltip is built, so the line follows the
			// client's current language.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.glowing_fish_info"));
		}
	}
}

/*
 * Registers an edible item. initElements queues ItemFoodCustom::new, whose constructor sets the
 * food values, names, creative tab and func_77625_d(64). Forge fills the block field so
 * registerModels can bind the inventory model on the client. After the inherited handling in
 * func_77849_c runs, three potion effects are added, but only when world.field_72995_K is false.
 */
package net.k2k.newfantasyadditions.item;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEmeraldFish extends ElementsNewFantasyAdditionsMod.ModElement {

	public ItemEmeraldFish(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 410);
	}

	@Override
	public void initElements() {
		elements.items.add(ItemFoodCustom::new);
	}

	/**
	 * Declared after initElements, but it is still null until Forge injects the item registered as
	 * emerald_fish.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_fish")
	public static final Item block = null;

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:emerald_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Gives 6 food points with a 1.2 saturation modifier. By the vanilla formula,
			// saturation rises by 6 × 1.2 × 2 = 14.4, capped at the player's food level. The false
			// marks it as not wolf food.
			super(6, 1.2f, false);
			func_77655_b("emerald_fish");
			setRegistryName("emerald_fish");
			func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack itemstack) {
			return EnumRarity.EPIC;
		}

		/**
		 * Returns the same 36 for every stack, whatever its size or data.
		 */
		public int func_77626_a(ItemStack stack) {
			return 36;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// super runs first, so the inherited handling finishes before the extra effects are
			// added.
			super.func_77849_c(itemstack, world, entity);
			if (!world.field_72995_K) {
				// Durations are in ticks at 20 per second, and amplifiers count from 0. So 3600
				// ticks is 3 minutes at level I, 2400 is 2 minutes at level V (amplifier 4), and
				// 6000 is 5 minutes at level III (amplifier 2).
				entity.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 3600, 0));
				entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 2400, 4));
				entity.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 6000, 2));
			}
		}
	}
}

/*
 * Defines an always-edible food item, marked rare, that takes longer to eat than default food and
 * grants two long potion effects on the server. As with the other items, the outer element queues
 * a supplier for the item and binds its inventory model on the client once the holder field has
 * been injected.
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
public class ItemGoldFish extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:gold_fish")
	public static final Item block = null;

	public ItemGoldFish(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 487);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemGoldFish.ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:gold_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 6 hunger and 6 × 1.2 × 2 = 14.4 saturation, which FoodStats caps at the
			// current hunger level.
			super(6, 1.2F, false);
			func_77655_b("gold_fish");
			setRegistryName("gold_fish");
			// Allows eating even at full hunger.
			func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 36 ticks is slower than the 32-tick default, so it takes longer to eat than vanilla
			// food.
			return 36;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			// Effects are only added when the world is not remote, which means the server side.
			if (!world.field_72995_K) {
				// 3600 ticks is 3 minutes at level I.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 3600, 0));
				// 1200 ticks is 60 seconds, and amplifier 1 means level II.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 1200, 1));
			}
		}
	}
}

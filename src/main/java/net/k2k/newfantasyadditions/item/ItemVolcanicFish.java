/*
 * Registers a food item through a mod element and grants an effect after it is eaten. initElements
 * queues a supplier of ItemFoodCustom, and registerModels binds the inventory model to the
 * ObjectHolder-injected block field. The constructor sets the food values, names, creative tab and
 * stack size. The overrides fix the rarity and use action, add a potion effect once eating
 * finishes, and add one tooltip line.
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
public class ItemVolcanicFish extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:volcanic_fish")
	public static final Item block = null;

	public ItemVolcanicFish(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 671);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new ItemFoodCustom.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:volcanic_fish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// ItemFood arguments: heal amount 6, saturation modifier 0.3, and false for wolf food.
			super(6, 0.3f, false);

			func_77655_b("volcanic_fish");
			setRegistryName("volcanic_fish");
			func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			// Returns EAT for every stack, whatever the argument holds.
			return EnumAction.EAT;
		}

		/* Eating grants fire resistance */
		@Override
		protected void func_77849_c(
				ItemStack stack,
				World worldIn,
				EntityPlayer player
		) {
			// Super runs first, so the usual food handling finishes before the effect is added.
			super.func_77849_c(stack, worldIn, player);

			// The effect is added only when field_72995_K is false.
			if (!worldIn.field_72995_K) {
				// 600 ticks is 30 seconds at 20 ticks per second, at amplifier 0.
				player.func_70690_d(
						new PotionEffect(
								MobEffects.field_76426_n,
								600,
								0
						)
				);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(
				ItemStack stack,
				World world,
				List<String> list,
				ITooltipFlag options
		) {
			super.func_77624_a(stack, world, list, options);
			// One fixed key is added after the superclass lines, with no modifier-key variant as
			// the weapons have.
			list.add(
					I18n.func_74838_a(
							"tooltip.new_fantasy_additions.volcanic_fish_info"
					)
			);
		}
	}
}

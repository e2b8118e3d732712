/*
 * Defines a drinkable food item that tops up health, applies a potion effect and hands back a
 * glass bottle. The outer element adds a supplier for ItemFoodCustom and binds the inventory model
 * through the block field, which Forge fills from the lavender_elixir registry name. The
 * constructor sets the food values and the stack limit. The eaten hook runs the parent's food
 * handling before its own effects.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsNewFantasyAdditionsMod.ModElement.Tag public class ItemLavenderElixir extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:lavender_elixir") public static final Item block = null;
	public ItemLavenderElixir(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 514);
	}

	@Override public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:lavender_elixir", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// The ItemFood constructor takes 2 hunger points, a 0.1 saturation modifier and false
			// for wolf food.
			super(2, 0.1f, false);
			this.func_77655_b("lavender_elixir");
			this.setRegistryName("lavender_elixir");
			func_77848_i();
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
			this.func_77625_d(32);
		}

		/**
		 * Returns UNCOMMON for every stack, whatever its contents.
		 */
		public EnumRarity func_77613_e(ItemStack par1ItemStack) {
			return EnumRarity.UNCOMMON;
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 20;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.DRINK;
		}

		@Override protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
			// The parent's food handling runs first and always. Everything after it runs only when
			// field_72995_K is false, so the health change, the effect and the bottle all come
			// from that one branch.
			super.func_77849_c(stack, worldIn, player);
			if (!worldIn.field_72995_K) {
				EntityLivingBase living = player;
				float currentHealth = living.func_110143_aJ();
				float maxHealth = living.func_110138_aP();
				float healAmount = 8.0F;

				// Calculate the health after healing
				float newHealth = currentHealth + healAmount;

				// Caps healing at the maximum. At 15 of 20 health, 15 + 8 = 23 is at least 20, so
				// health is set to 20. At 6 of 20 the result is 14, which is below the cap and is
				// set directly.
				if (newHealth >= maxHealth) {
					living.func_70606_j(maxHealth); // Heal to the maximum health
				} else {
					living.func_70606_j(newHealth); // Heal by 4 hearts
				}

				// Apply a potion effect for 200 ticks
				living.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 200, 2));

				// Return a glass bottle to the player
				ItemStack glassBottle = new ItemStack(Items.field_151069_bo, 1);
				// giveItemToPlayer drops the bottle near the player when the inventory can't take
				// it. This method never changes the elixir stack itself.
				ItemHandlerHelper.giveItemToPlayer(player, glassBottle);
			}
		}

		@SideOnly(Side.CLIENT) @Override public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			// The parent's tooltip lines are kept and one translated line is added after them.
			super.func_77624_a(stack, worldIn, list, flagIn);
			// Add tooltip information on the item
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.lavender_elixir_info"));
		}
	}
}

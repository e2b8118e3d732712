/*
 * Registers enchanted dragon meat as a food item. initElements queues a supplier for
 * ItemFoodCustom, and registerModels binds the item that Forge injects into block to its inventory
 * model. ItemFoodCustom is configured in its constructor and reports EPIC rarity, true from
 * func_77636_d and the EAT action. After the normal food handling it applies server-side effects
 * when eaten. Its tooltip adds one translated info line after the inherited ones.
 */
package net.k2k.newfantasyadditions.item;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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
public class ItemEnchantedDragonMeat extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:enchanted_dragon_meat")
	public static final Item block = null;

	public ItemEnchantedDragonMeat(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 427);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:enchanted_dragon_meat", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// The values 10, 1.8F and true go straight to ItemFood; the calls after it set the
			// names, call func_77848_i, give the Aether additions tab and pass 16 to func_77625_d.
			super(10, 1.8F, true);
			func_77655_b("enchanted_dragon_meat");
			setRegistryName("enchanted_dragon_meat");
			func_77848_i();
			func_77637_a(TabNewFantasyAetherAdditions.tab);
			func_77625_d(16);
		}

		/**
		 * The stack is ignored, so every stack of this item reports EPIC.
		 */
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.EPIC;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
			// super runs first, so the base food handling happens before the extras. The block
			// below is skipped whenever worldIn.field_72995_K is true.
			super.func_77849_c(stack, worldIn, player);
			if (!worldIn.field_72995_K) {
				// Without braces, the if covers only the func_70606_j call, which sets the player
				// to the func_110138_aP value. Both effects below are added on every pass through
				// this branch, whatever the comparison gave.
				if (player.func_110143_aJ() < player.func_110138_aP())
					player.func_70606_j(player.func_110138_aP());
				// PotionEffect durations are in ticks and its amplifiers are zero-based. So 1200
				// ticks at 20 per second is 60 s at level VI, and 900 ticks is 45 s at level II.
				player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 1200, 5));
				player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 900, 1));
			}
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
			// The inherited lines come first, so the info line is appended after them.
			super.func_77624_a(stack, worldIn, list, flagIn);
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.enchanted_dragon_meat_info"));
		}
	}
}

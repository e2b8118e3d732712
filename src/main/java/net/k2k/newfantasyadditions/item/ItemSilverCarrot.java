/*
 * Registers a food item under new_fantasy_additions:silver_carrot through the mod's element system
 * and binds its inventory model. initElements queues a supplier that builds ItemFoodCustom, and
 * registerModels reads the static block field, which stays null until the object holder fills it
 * after registration. After eating, ItemFoodCustom first runs the parent behaviour. Then, only
 * where field_72995_K is false, it goes through the player's active effects and strips each one
 * whose Potion returns true from func_76398_f.
 */
package net.k2k.newfantasyadditions.item;

import java.util.ArrayList;
import java.util.Collection;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemSilverCarrot extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:silver_carrot")
	public static final Item block = null;

	public ItemSilverCarrot(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 647);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:silver_carrot", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// ItemFood arguments: 6 food points, a 0.8 saturation modifier, and false so wolves
			// cannot be fed it.
			super(6, 0.8F, false);
			func_77655_b("silver_carrot");
			setRegistryName("silver_carrot");
			func_77848_i();
			func_77637_a(CreativeTabs.field_78039_h);
			func_77625_d(64);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Fixed at 36 whatever the stack, making this slower to use than the smaller beholder
			// eye's 24.
			return 36;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World worldIn, EntityPlayer player) {
			super.func_77849_c(itemstack, worldIn, player);

			if (!worldIn.field_72995_K) {
				// Widened to EntityLivingBase because only living-entity effect methods are used
				// below.
				EntityLivingBase entityLivingBase = player;
				// Copy first so effects can be removed while iterating
				Collection<PotionEffect> potionEffects = new ArrayList<>(entityLivingBase
						.func_70651_bq());

				// Clear every harmful effect
				for (PotionEffect potion : potionEffects) {
					Potion pot = potion.func_188419_a();
					if (pot.func_76398_f()) {
						// Removes by Potion key rather than by the PotionEffect instance, so the
						// whole effect goes regardless of its amplifier or time left.
						entityLivingBase.func_184589_d(pot);
					}
				}
			}
		}
	}
}

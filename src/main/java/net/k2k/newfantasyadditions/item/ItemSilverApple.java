/*
 * Registers a silver apple food that, once eaten, removes the player's bad potion effects and
 * grants regeneration. It also grants two effects from other mods when those effects are
 * registered. ItemFood's own eaten handling runs first through super, and the extra effects apply
 * only where field_72995_K is false. Rarity, eating time and the eat animation are fixed
 * overrides, and the item goes into a vanilla creative tab rather than the mod's tab.
 */
package net.k2k.newfantasyadditions.item;

import java.util.ArrayList;
import java.util.Collection;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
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
public class ItemSilverApple extends ElementsNewFantasyAdditionsMod.ModElement {

	@GameRegistry.ObjectHolder("new_fantasy_additions:silver_apple")
	public static final Item block = null;

	public ItemSilverApple(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 646);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("new_fantasy_additions:silver_apple", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// Passes 4 food points and a 0.8 saturation modifier; false marks it as not wolf food.
			super(4, 0.8F, false);
			this.func_77655_b("silver_apple");
			this.setRegistryName("silver_apple");
			this.func_77848_i();
			this.func_77637_a(CreativeTabs.field_78039_h);
			this.func_77625_d(64);
		}

		//metodo getRarity
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		//metodo getMaxItemUseDuration
		public int func_77626_a(ItemStack stack) {
			// Eating takes 36 ticks, about 1.8 seconds at 20 ticks per second.
			return 36;
		}

		//metodo getItemUseAction
		public EnumAction func_77661_b(ItemStack par1ItemStack)
		{
			return EnumAction.EAT;
		}

		@Override
		//metodo onFoodEaten
		protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
			super.func_77849_c(stack, worldIn, player);
			if (!worldIn.field_72995_K) {
				EntityLivingBase living = player;
				//metodo getActivePotionEffects
				Collection<PotionEffect> effects = new ArrayList<>(living.func_70651_bq());
				for (PotionEffect effect : effects) {
					//metodo getPotion
					Potion potion = effect.func_188419_a();
					//metodo isBadEffect
					if (potion.func_76398_f()) {
						//metodo removePotionEffect
						living.func_184589_d(potion);
					}
				}
				// Amplifier 3 gives the fourth level of regeneration, because amplifiers start at
				// zero.
				player.func_70690_d(new PotionEffect(
						//metodo REGENERATION
						MobEffects.field_76428_l,
						600,
						3));
				// The effect is looked up by name, so the apple works when that mod is absent and
				// a null result just skips it. Amplifier 1 is level two, and the two false flags
				// make the effect non-ambient with no particles.
				Potion ebwizardry_ward = Potion.func_180142_b("ebwizardry:ward");
				if (ebwizardry_ward != null) {
					player.func_70690_d(new PotionEffect(ebwizardry_ward, 600, 1, false, false)); // 600 ticks = 30s
				}
				// Uses the same optional lookup as the effect above; amplifier 0 gives level one.
				Potion potioncore_antidote = Potion.func_180142_b("potioncore:antidote");
				if (potioncore_antidote != null) {
					player.func_70690_d(new PotionEffect(potioncore_antidote, 600, 0, false, false)); // 600 ticks = 30s
				}
			}
		}
	}
}

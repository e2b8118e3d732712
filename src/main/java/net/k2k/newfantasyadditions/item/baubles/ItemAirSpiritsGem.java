/*
 * Registers a charm-slot bauble item, air_spirits_gem, and gives it two effects. While it is worn,
 * onWornTick keeps adding a MobEffects potion effect, and onUnequipped removes that effect again.
 * Separately, the AirGemEvents listener halves fall damage for any player whose baubles inventory
 * holds this item. The listener finds the item by comparing each slot against the static block
 * holder, which the registry fills from the name given in ItemCustom.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAirSpiritsGem extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * The registry fills this from the name below once ItemCustom is registered. registerModels
	 * and the fall-damage listener both compare against it, so the string must match the mod id
	 * plus the registry name set in ItemCustom, or the holder stays null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:air_spirits_gem")
	public static final Item block = null;

	public ItemAirSpiritsGem(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 292);
	}

	@Override
	public void initElements() {
		// The item is queued as a factory, so ItemCustom is constructed only when the elements
		// list is consumed, not when this element is built.
		elements.items.add(() -> new ItemAirSpiritsGem.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:air_spirits_gem", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("air_spirits_gem");
			setRegistryName("air_spirits_gem");
			func_77637_a(TabNewFantasyAetherAdditions.tab);
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.air_spirits_gem_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			// The effect is added only while the world's field_72995_K flag is false. Because it
			// is re-added on every worn tick, its 160-tick duration never runs out while the charm
			// stays equipped.
			if (!player.field_70170_p.field_72995_K) {
				// Arguments are a duration of 160 ticks, amplifier 2 (the third level), and both
				// trailing flags false.
				player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 160, 2, false, false));
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			if (!player.field_70170_p.field_72995_K) {
				// The presence check only guards the removal call, so unequipping removes any
				// active effect of this type, whatever added it.
				if (player.func_70644_a(MobEffects.field_76430_j)) {
					player.func_184589_d(MobEffects.field_76430_j);
				}
			}
		}

		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		}
	}

	@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
	public static class AirGemEvents {
		
		@SubscribeEvent
		public static void onFallDamage(LivingHurtEvent event) {
			// This handler sees every LivingHurtEvent. It returns early where field_72995_K is
			// true, then ignores non-players and any damage type whose name is not "fall".
			if (event.getEntityLiving().field_70170_p.field_72995_K) return;
			
			if (event.getEntityLiving() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				if (!event.getSource().func_76355_l().equals("fall")) return;
				
				IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
				
				// With no baubles handler the damage passes through unchanged.
				if (baubles == null) return;
				
				for (int i = 0; i < baubles.getSlots(); i++) {
					ItemStack stack = baubles.getStackInSlot(i);
					if (!stack.func_190926_b() && stack.func_77973_b() == block) {
						// The amount is halved once and the method returns at once, so gems in
						// several slots still give a single halving: 8.0 damage becomes 4.0, not
						// 2.0.
						event.setAmount(event.getAmount() * 0.5F);
						return;
					}
				}
			}
		}
	}
}

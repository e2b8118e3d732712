/*
 * Defines a Baubles amulet that raises one player attribute by a flat 2.0 while equipped.
 * onEquipped attaches an additive modifier under a fixed UUID and adds 2.0 to the value read by
 * func_110143_aJ. onUnequipped removes the modifier by that UUID and lowers func_110143_aJ to
 * func_110138_aP when it now exceeds it. Both methods act only on EntityPlayer wearers and check
 * the UUID first, so equip and unequip pair up without stacking. Element registration matches the
 * other baubles.
 */
package net.k2k.newfantasyadditions.item.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHeartFeltPendant extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:heart_felt_pendant")
	public static final Item block = null;
	public ItemHeartFeltPendant(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 506);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:heart_felt_pendant", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		/**
		 * This fixed UUID pairs the modifier added in onEquipped with the removal in onUnequipped.
		 */
		private static final UUID HEALTH_MOD_UUID = UUID.fromString("e5395b9c-7730-467c-9fb3-dfbd27bde4ee");

		public ItemCustom() {
			super();
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("heart_felt_pendant");
			setRegistryName("heart_felt_pendant");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.heart_felt_pendant_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.AMULET;
		}

		/**
		 * Nothing happens per tick; the bonus changes only on the equip and unequip events.
		 */
		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		}

		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
			// Wearers that are not EntityPlayer are ignored in both methods, so they never receive
			// the modifier.
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				IAttributeInstance healthAttr = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
				// The UUID check stops a repeated equip event from stacking a second +2.0 modifier
				// and a second +2.0 change through func_70606_j.
				if (healthAttr != null && healthAttr.func_111127_a(HEALTH_MOD_UUID) == null) {
					// Operation 0 adds the amount unscaled: an attribute value of 20.0 becomes
					// 22.0.
					healthAttr.func_111121_a(new AttributeModifier(HEALTH_MOD_UUID, "heartfelt_pendant_health", 2.0, 0));
					// Runs only after the modifier is attached; example: a current 20.0 is set to
					// 22.0.
					player.func_70606_j(player.func_110143_aJ() + 2.0f);
				}
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				IAttributeInstance healthAttr = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
				if (healthAttr != null && healthAttr.func_111127_a(HEALTH_MOD_UUID) != null) {
					healthAttr.func_188479_b(HEALTH_MOD_UUID);
					// Example: if func_110138_aP now returns 20.0, a current 22.0 is set to 20.0;
					// values at or below it are left alone.
					if (player.func_110143_aJ() > player.func_110138_aP()) {
						player.func_70606_j(player.func_110138_aP());
					}
				}
			}
		}
	}
}

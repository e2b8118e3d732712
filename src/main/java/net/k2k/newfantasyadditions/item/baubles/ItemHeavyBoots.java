/*
 * Defines a Baubles charm that keeps two flat attribute modifiers on the wearer and changes its
 * motion each tick. On the side where field_72995_K is false, onWornTick attaches both modifiers.
 * On every side it then zeroes field_70159_w and field_70179_y while field_70737_aN is positive,
 * and lowers field_70181_x by 0.01 while func_70090_H is true. onUnequipped detaches both
 * modifiers by their fixed UUIDs on that same side. Registration follows the shared element
 * pattern of initElements, the block holder and registerModels.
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
public class ItemHeavyBoots extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:heavy_boots")
	public static final Item block = null;
	public ItemHeavyBoots(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 708);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:heavy_boots", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		private static final UUID KNOCKBACK_UUID = UUID.fromString("fc75fa07-1aae-4b8b-ae8d-f2ef7ce144f3");
		private static final UUID ARMOR_UUID = UUID.fromString("898590c0-c467-4af0-8299-3a27e36b98e1");
		/**
		 * Operation 0 adds 1.0 unscaled to its attribute, so a base of 0.0 becomes 1.0.
		 */
		private static final AttributeModifier KNOCKBACK_MOD = new AttributeModifier(KNOCKBACK_UUID, "HeavyBootsKnockback", 1.0, 0);
		/**
		 * Likewise adds a flat 2.0 to its attribute, with its own UUID so the two are removed
		 * independently.
		 */
		private static final AttributeModifier ARMOR_MOD = new AttributeModifier(ARMOR_UUID, "HeavyBootsArmor", 2.0, 0);

		public ItemCustom() {
			super();
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("heavy_boots");
			setRegistryName("heavy_boots");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.heavy_boots_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			// The modifiers are checked every tick and attached if missing, so one removed
			// elsewhere comes back on the next tick.
			if (!player.field_70170_p.field_72995_K) {
				IAttributeInstance kbAttr = player.func_110148_a(SharedMonsterAttributes.field_111266_c);
				IAttributeInstance armorAttr = player.func_110148_a(SharedMonsterAttributes.field_188791_g);

				// The null guards skip an absent attribute instance; the UUID lookup keeps one
				// copy per modifier.
				if (kbAttr != null && kbAttr.func_111127_a(KNOCKBACK_UUID) == null) {
					kbAttr.func_111121_a(KNOCKBACK_MOD);
				}
				if (armorAttr != null && armorAttr.func_111127_a(ARMOR_UUID) == null) {
					armorAttr.func_111121_a(ARMOR_MOD);
				}
			}

			// Cancel horizontal motion while hurt
			if (player.field_70737_aN > 0) {
				// This sits outside the field_72995_K check, so it runs on both sides;
				// field_70181_x is not touched here.
				player.field_70159_w = 0;
				player.field_70179_y = 0;
			}

			if (player.func_70090_H()) {
				// Subtracted on each tick that func_70090_H holds; ignoring other motion changes,
				// 20 such ticks total 0.2 off field_70181_x.
				player.field_70181_x -= 0.01;
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			// Removal is done only on the side where field_72995_K is false, which is also the
			// only side where onWornTick attaches the modifiers.
			if (!player.field_70170_p.field_72995_K) {
				IAttributeInstance kbAttr = player.func_110148_a(SharedMonsterAttributes.field_111266_c);
				IAttributeInstance armorAttr = player.func_110148_a(SharedMonsterAttributes.field_188791_g);
				// Removal goes by UUID rather than by the shared modifier instance.
				if (kbAttr != null) kbAttr.func_188479_b(KNOCKBACK_UUID);
				if (armorAttr != null) armorAttr.func_188479_b(ARMOR_UUID);
			}
		}
	}
}

/*
 * Defines a Baubles amulet that trades attribute bonuses for two effects depending on the sky
 * light at the wearer's position. On each tick where field_72995_K is false, onWornTick reads that
 * light. Below 8 it attaches two fixed-UUID attribute modifiers and clears the field_76437_t and
 * field_76419_f effects. At 8 or more it detaches the modifiers and applies those two effects for
 * 40 ticks. The constant UUIDs let presence checks and removal find the same modifiers across
 * ticks, and onUnequipped removes both modifiers and both effects. Registration follows the
 * element pattern: initElements supplies ItemCustom, Forge fills block, and registerModels binds
 * its inventory model.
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
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEyeOfDarkness extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:eye_of_darkness")
	public static final Item block = null;
	public ItemEyeOfDarkness(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 707);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:eye_of_darkness", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		/**
		 * Fixed UUIDs identify this item's modifiers on any wearer, so the presence lookups and
		 * removals below all refer to the same modifier.
		 */
		private static final UUID SPEED_UUID = UUID.fromString("17a947ad-cde8-4c5c-9aa6-a45a9dd6a07d");
		private static final UUID DAMAGE_UUID = UUID.fromString("b2322ef3-a368-4835-b420-d89fbe5149e7");
		/**
		 * Operation 1 adds the amount times the base value, so 0.2 raises a base of 0.1 to 0.12;
		 * this one static instance is shared by every wearer.
		 */
		private static final AttributeModifier SPEED_MOD = new AttributeModifier(SPEED_UUID, "DarknessSpeed", 0.2, 1);
		/**
		 * Same operation with 0.5: a base of 2.0 gains 1.0, giving 3.0.
		 */
		private static final AttributeModifier DAMAGE_MOD = new AttributeModifier(DAMAGE_UUID, "DarknessDamage", 0.5, 1);

		public ItemCustom() {
			super();
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("eye_of_darkness");
			setRegistryName("eye_of_darkness");
			func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.eye_of_darkness_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.AMULET;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			// Attribute and effect changes are made only on the side where field_72995_K is false.
			if (player.field_70170_p.field_72995_K) return;

			// Sky light below 8 counts as darkness
			int light = player.field_70170_p.func_175642_b(EnumSkyBlock.SKY, player.func_180425_c());
			// Example: a sky light of 7 counts as dark and 8 does not; block light is not read,
			// since only EnumSkyBlock.SKY is queried.
			boolean isDark = light < 8;

			IAttributeInstance speedAttr = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);
			IAttributeInstance damageAttr = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);

			if (isDark) {
				// The null check keeps a single copy per UUID, since this branch runs every tick
				// while dark.
				if (speedAttr.func_111127_a(SPEED_UUID) == null) {
					speedAttr.func_111121_a(SPEED_MOD);
				}
				if (damageAttr.func_111127_a(DAMAGE_UUID) == null) {
					damageAttr.func_111121_a(DAMAGE_MOD);
				}
				// Removing both effects on every dark tick cancels whatever is left of the 40-tick
				// effects applied in light.
				player.func_184589_d(MobEffects.field_76437_t);
				player.func_184589_d(MobEffects.field_76419_f);
			} else {
				if (speedAttr.func_111127_a(SPEED_UUID) != null) speedAttr.func_111124_b(SPEED_MOD);
				if (damageAttr.func_111127_a(DAMAGE_UUID) != null) damageAttr.func_111124_b(DAMAGE_MOD);
				// Renewed on each lit tick, so the 40-tick duration never runs out while sky light
				// stays at 8 or above.
				player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 0, false, false));
				player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, 0, false, false));
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			IAttributeInstance speedAttr = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);
			IAttributeInstance damageAttr = player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);
			// Each removal is guarded by the UUID lookup, so unequipping in light, when nothing is
			// attached, changes no attribute.
			if (speedAttr.func_111127_a(SPEED_UUID) != null) speedAttr.func_111124_b(SPEED_MOD);
			if (damageAttr.func_111127_a(DAMAGE_UUID) != null) damageAttr.func_111124_b(DAMAGE_MOD);
			player.func_184589_d(MobEffects.field_76437_t);
			player.func_184589_d(MobEffects.field_76419_f);
		}
	}
}

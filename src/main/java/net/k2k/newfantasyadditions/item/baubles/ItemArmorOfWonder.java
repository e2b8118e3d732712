/*
 * Registers a body-slot bauble item, armor_of_wonder, that raises two SharedMonsterAttributes
 * values on a player while it is equipped. onEquipped adds a flat modifier to each attribute under
 * a fixed UUID, and onUnequipped removes the modifiers by those same UUIDs, so both methods depend
 * on the shared constants. Entities that are not players are skipped in both methods. The outer
 * ModElement queues the item factory and binds the inventory model through the registry-filled
 * block holder.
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
public class ItemArmorOfWonder extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:armor_of_wonder")
	public static final Item block = null;

	public ItemArmorOfWonder(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 702);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemArmorOfWonder.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("new_fantasy_additions:armor_of_wonder", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		/**
		 * Both UUIDs identify this item's modifiers on the attributes. onEquipped looks them up
		 * and onUnequipped removes by them, so changing a value means modifiers added under the
		 * old one are no longer found or removed.
		 */
		private static final UUID ARMOR_MOD_UUID = UUID.fromString("50961936-eec1-4623-9ed3-2bc070666d31");
		private static final UUID TOUGHNESS_MOD_UUID = UUID.fromString("b18397b2-e891-4a43-ad66-579fa88d4768");
		
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("armor_of_wonder");
			setRegistryName("armor_of_wonder");
			func_77637_a(TabNewFantasyItems.tab);
		}
		
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.EPIC;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.armor_of_wonder_info"));
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.BODY;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		}

		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
			if (entity instanceof EntityPlayer) {
				// Either attribute instance may come back null, which is why each one is checked
				// separately below.
				IAttributeInstance armorAttr = entity.func_110148_a(SharedMonsterAttributes.field_188791_g);
				IAttributeInstance toughnessAttr = entity.func_110148_a(SharedMonsterAttributes.field_189429_h);
				
				if (armorAttr != null) {
					AttributeModifier existing = armorAttr.func_111127_a(ARMOR_MOD_UUID);
					// A modifier is added only when none with this UUID exists, so repeated equip
					// calls never stack. Operation 0 adds the amount as a flat value: armour goes
					// up by 6.0 here and toughness by 4.0 below.
					if (existing == null) {
						AttributeModifier armorModifier = new AttributeModifier(ARMOR_MOD_UUID, "Armor of Wonder Bonus", 6.0D, 0);
						armorAttr.func_111121_a(armorModifier);
					}
				}
				
				if (toughnessAttr != null) {
					AttributeModifier existing = toughnessAttr.func_111127_a(TOUGHNESS_MOD_UUID);
					if (existing == null) {
						AttributeModifier toughnessModifier = new AttributeModifier(TOUGHNESS_MOD_UUID, "Armor of Wonder Toughness", 4.0D, 0);
						toughnessAttr.func_111121_a(toughnessModifier);
					}
				}
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
			// Removal works by UUID alone, so it takes the bonus off regardless of which stack
			// added it. Non-players are skipped here just as in onEquipped, which never gave them
			// a modifier.
			if (entity instanceof EntityPlayer) {
				IAttributeInstance armorAttr = entity.func_110148_a(SharedMonsterAttributes.field_188791_g);
				IAttributeInstance toughnessAttr = entity.func_110148_a(SharedMonsterAttributes.field_189429_h);
				
				if (armorAttr != null) {
					armorAttr.func_188479_b(ARMOR_MOD_UUID);
				}
				
				if (toughnessAttr != null) {
					toughnessAttr.func_188479_b(TOUGHNESS_MOD_UUID);
				}
			}
		}
	}
}

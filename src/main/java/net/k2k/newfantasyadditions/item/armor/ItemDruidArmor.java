/*
 * Defines and registers a four-piece magic armor set built on BaseMagicArmorItem, using the
 * BATTLEMAGE class, Element.EARTH and one shared protection table. initElements queues one
 * supplier per slot, Forge injects the results into the four holders, and registerModels binds
 * each holder to its inventory model. Modifier UUIDs are not passed to the constructor; they come
 * from a static array and are chosen by slot each time modifiers are queried.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.ItemWizardArmour;

import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDruidArmor extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:druid_armorhelmet")
	public static final ItemArmor helmet = null;

	@GameRegistry.ObjectHolder("new_fantasy_additions:druid_armorbody")
	public static final ItemArmor body = null;

	@GameRegistry.ObjectHolder("new_fantasy_additions:druid_armorlegs")
	public static final ItemArmor legs = null;

	@GameRegistry.ObjectHolder("new_fantasy_additions:druid_armorboots")
	public static final ItemArmor boots = null;

	/**
	 * Holds four fixed UUIDs, indexed by equipmentSlot.func_188454_b() in getAttributeModifiers.
	 * Every slot used in initElements must map to an index from 0 to 3, and the distinct entries
	 * keep each worn piece's modifier separate.
	 */
	private static final UUID[] KNOCKBACK_MODIFIERS = new UUID[] {
			UUID.fromString("93a9e278-29bd-4011-b1bd-0022aab191d5"),
			UUID.fromString("9b69b667-b2e0-400d-a47a-0056dc7bc9ca"),
			UUID.fromString("e2a4de37-8b5a-426e-ac12-26dcefc47fc6"),
			UUID.fromString("30d5c421-7467-4ad4-8fdb-b2fd1bd90ef9")};
	/**
	 * Passed unchanged, together with Element.EARTH, to every piece's BaseMagicArmorItem
	 * constructor, which decides how the four values are read.
	 */
	private static final int[] DRUID_PROTECTION = new int[]{4, 8, 13, 6};

	public ItemDruidArmor(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 718);
	}

	@Override
	public void initElements() {
		// All four pieces use BATTLEMAGE and 0.25, so the full set adds 1.0 in total through four
		// modifiers.
		elements.items.add(() -> new DruidArmor(ItemWizardArmour.ArmourClass.BATTLEMAGE, EntityEquipmentSlot.HEAD, "druid_armorhelmet", 0.25D));
		elements.items.add(() -> new DruidArmor(ItemWizardArmour.ArmourClass.BATTLEMAGE, EntityEquipmentSlot.CHEST, "druid_armorbody", 0.25D));
		elements.items.add(() -> new DruidArmor(ItemWizardArmour.ArmourClass.BATTLEMAGE, EntityEquipmentSlot.LEGS, "druid_armorlegs", 0.25D));
		elements.items.add(() -> new DruidArmor(ItemWizardArmour.ArmourClass.BATTLEMAGE, EntityEquipmentSlot.FEET, "druid_armorboots", 0.25D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:druid_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:druid_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:druid_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:druid_armorboots", "inventory"));
	}

	/**
	 * Adds a per-piece attribute modifier, a fixed rarity and a shared texture on top of
	 * BaseMagicArmorItem; repair behaviour is inherited unchanged.
	 */
	public static class DruidArmor extends BaseMagicArmorItem {
		/**
		 * The amount of this piece's modifier, stored per instance, while its UUID comes from the
		 * shared static array.
		 */
		private final double armorKnockbackResist;

		public DruidArmor(ItemWizardArmour.ArmourClass armourClass, EntityEquipmentSlot slot, String registryName, double knockbackResist) {
			super(armourClass, slot, Element.EARTH, DRUID_PROTECTION);

			func_77655_b(registryName);
			setRegistryName(registryName);

			this.func_77637_a(TabNewFantasyItems.tab);

			this.armorKnockbackResist = knockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
			final Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			// Only the slot equal to field_77881_a gets the extra modifier, with operation 0
			// adding 0.25 directly. Any other slot returns just the inherited map.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(),
						new AttributeModifier(KNOCKBACK_MODIFIERS[equipmentSlot.func_188454_b()], "Armor knockback resist", this.armorKnockbackResist, 0));
			}

			return multimap;
		}

		/**
		 * Returns RARE for every stack.
		 */
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		/**
		 * Returns one texture path for every slot and layer type.
		 */
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/druid_armor.png";
		}
	}
}

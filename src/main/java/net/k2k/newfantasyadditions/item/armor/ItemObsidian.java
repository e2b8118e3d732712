/*
 * Defines a four-piece armor set on BaseArmorItem, backed by OBSIDIAN_MATERIAL. Each worn piece
 * adds two modifiers: a flat one from the passed UUID and amount, and a percentage cut whose UUID
 * comes from the piece's name. Registration, model binding through the ObjectHolder fields, and
 * "ingotObsidian" repair work the same way as in the other armor elements.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemObsidian extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:obsidianhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:obsidianbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:obsidianlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:obsidianboots")
	public static final Item boots = null;

	public ItemObsidian(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 553);
	}

	@Override
	public void initElements() {
		// All four pieces pass 0.3. Only the slot, name and fixed UUID differ.
		elements.items.add(() -> new ObsidianArmor(NewFantasyModArmors.OBSIDIAN_MATERIAL, 0, EntityEquipmentSlot.HEAD, "obsidianhelmet", UUID.fromString("d672fc21-7e43-413f-98ca-26c2509b26dd"), 0.3D));
		elements.items.add(() -> new ObsidianArmor(NewFantasyModArmors.OBSIDIAN_MATERIAL, 0, EntityEquipmentSlot.CHEST, "obsidianbody", UUID.fromString("86d188fe-bdd0-4af7-82c6-e8aaccaae442"), 0.3D));
		elements.items.add(() -> new ObsidianArmor(NewFantasyModArmors.OBSIDIAN_MATERIAL, 0, EntityEquipmentSlot.LEGS, "obsidianlegs", UUID.fromString("444d1c05-6f39-498e-9243-6e2b1f3cd99c"), 0.3D));
		elements.items.add(() -> new ObsidianArmor(NewFantasyModArmors.OBSIDIAN_MATERIAL, 0, EntityEquipmentSlot.FEET, "obsidianboots", UUID.fromString("5c9dcf0e-fa20-4ac4-b51c-3bc7263e09e6"), 0.3D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:obsidianhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:obsidianbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:obsidianlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:obsidianboots", "inventory"));
	}

	/**
	 * Two UUIDs are kept per piece because each worn piece adds two separate modifiers.
	 */
	public static class ObsidianArmor extends BaseArmorItem {
		
		private final UUID KNOCKBACK_UUID;
		private final UUID SPEED_UUID;
		private final double armorKnockbackResist;

		public ObsidianArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot entityEquipmentSlot, String name, UUID uuid, double armorKnockbackResist) {
			super(materialIn, renderIndexIn, entityEquipmentSlot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.KNOCKBACK_UUID = uuid;
			// nameUUIDFromBytes builds a name-based UUID, so the same name always gives the same
			// id. Because the names differ, each piece also gets a different speed id.
			this.SPEED_UUID = UUID.nameUUIDFromBytes((name + "_speed").getBytes());
			this.armorKnockbackResist = armorKnockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {

			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			if (equipmentSlot == this.field_77881_a) {

				// Operation 0 adds the amount. Four pieces add 4 × 0.3 = 1.2 to the attribute from
				// field_111266_c.
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(KNOCKBACK_UUID, "Armor knockback resist",this.armorKnockbackResist, 0));
				// Operation 1 adds amount × base after the flat step. Four pieces take a base of
				// 0.1 down by 4 × 0.005, to 0.08.
				multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(SPEED_UUID, "Armor movement speed penalty",-0.05D, 1));
			}
			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/obsidian_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_190926_b()) return false;
			int[] oreIDs = OreDictionary.getOreIDs(repair);

			for (int i : oreIDs) {
				String oreName = OreDictionary.getOreName(i);
				if ("ingotObsidian".equals(oreName)) {
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

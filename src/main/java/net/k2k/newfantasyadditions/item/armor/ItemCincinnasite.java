/*
 * Registers a four-piece cincinnasite armor set and gives each piece an extra knockback-resist
 * attribute modifier. initElements queues one CincinnasiteArmor supplier per slot with its own
 * UUID and amount. Forge injects the registered items into the ObjectHolder fields, which
 * registerModels then uses to bind inventory models, so it must run after registration. Textures
 * are picked per slot, and ore-dictionary blockCincinnasite counts as a repair material.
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
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemCincinnasite extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills this field after the item named in the annotation is registered; before that it
	 * is null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasitehelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasitebody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasitelegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:cincinnasiteboots")
	public static final BaseArmorItem boots = null;

	public ItemCincinnasite(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 340);
	}

	@Override
	public void initElements() {
		// Each piece carries a distinct fixed UUID, so its modifier never overwrites another
		// piece's. At 0.1 each, the four pieces add 0.4 in total when all are worn.
		elements.items.add(() -> new ItemCincinnasite.CincinnasiteArmor(NewFantasyModArmors.CINCINNASITE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "cincinnasitehelmet", UUID.fromString("bc67d4c7-51a4-4fc6-9a5c-708062100bde"), 0.1));
		elements.items.add(() -> new ItemCincinnasite.CincinnasiteArmor(NewFantasyModArmors.CINCINNASITE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "cincinnasitebody", UUID.fromString("3eb1607e-e20e-4c9e-aed3-59d322cd960e"), 0.1));
		elements.items.add(() -> new ItemCincinnasite.CincinnasiteArmor(NewFantasyModArmors.CINCINNASITE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "cincinnasitelegs", UUID.fromString("fcd7cf5f-fa2a-4af6-861d-c00f712b2e18"), 0.1));
		elements.items.add(() -> new ItemCincinnasite.CincinnasiteArmor(NewFantasyModArmors.CINCINNASITE_MATERIAL, 0, EntityEquipmentSlot.FEET, "cincinnasiteboots", UUID.fromString("701ee960-18b5-4caf-b3a0-bee95c035f0f"), 0.1));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasitehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasitebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasitelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:cincinnasiteboots", "inventory"));
	}

	public static class CincinnasiteArmor extends BaseArmorItem {
		/**
		 * This holds the per-piece UUID used to build the modifier and never changes after
		 * construction.
		 */
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;

		public CincinnasiteArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name, UUID uuid, double knockbackResist) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.KNOCKBACK_UUID = uuid;
			this.armorKnockbackResist = knockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
			// The modifier is added only when the queried slot equals this piece's own slot field,
			// field_77881_a; queries for any other slot get the parent's map as it is.
			if (slot == this.field_77881_a) {
				// Operation 0 is additive, so the 0.1 values from the pieces worn stack by simple
				// addition.
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(this.KNOCKBACK_UUID, "Armor knockback resist", this.armorKnockbackResist, 0));
			}

			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// HEAD uses the helmet sheet, CHEST and FEET share layer_1, and LEGS uses layer_2. Any
			// other slot returns null; for example, leggings map to cincinnasite_layer_2.png.
			if(slot == EntityEquipmentSlot.HEAD)
				return "new_fantasy_additions:textures/models/armor/cincinnasite_helmet.png";
			else if(slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.FEET)
				return "new_fantasy_additions:textures/models/armor/cincinnasite_layer_1.png";
			else if(slot ==EntityEquipmentSlot.LEGS)
				return "new_fantasy_additions:textures/models/armor/cincinnasite_layer_2.png";
			else
				return null;
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Empty stacks are refused first, so the ore lookup only ever sees a real stack.
			if(repair.func_190926_b())
				return false;
			int[] oreIds = OreDictionary.getOreIDs(repair);
			// Repair is allowed as soon as any ore name equals blockCincinnasite. A stack with no
			// ore IDs skips the loop entirely.
			for (int Id : oreIds) {
				String name = OreDictionary.getOreName(Id);
				if("blockCincinnasite".equals(name)) {
					return true;
				}
			}
			// When no ore name matches, the parent's repair check decides.
			return super.func_82789_a(toRepair, repair);
		}
	}
}

/*
 * Registers a four-piece armor set that adds a small flat attribute modifier per worn piece and
 * can be repaired with any gold ingot listed in the ore dictionary. initElements queues one
 * supplier per slot with its own UUID and an amount of 0.1. Forge fills the static holders from
 * the same ids, and the client-only registerModels then uses them. getAttributeModifiers adds each
 * piece's modifier only for the slot matching that piece. The repair check consults the ore
 * dictionary first and then the parent.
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
import net.minecraft.item.EnumRarity;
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
public class ItemEthaerith extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:ethaerithhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ethaerithbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ethaerithlegs")
	public static final Item legs = null;
	/**
	 * The blank line after this annotation does not detach it; it still applies to the boots field
	 * below.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ethaerithboots")

	public static final Item boots = null;
	public ItemEthaerith(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 463);
	}
	@Override
	public void initElements() {

		// Each piece adds 0.1 under its own UUID, so a full set adds 4 × 0.1 = 0.4 through four
		// separate modifiers.
		elements.items.add(() -> new EthaerithArmor(NewFantasyModArmors.ETHAERITH_MATERIAL,
				0, EntityEquipmentSlot.HEAD, "ethaerithhelmet", UUID.fromString("33a64a2c-eed3-4621-8c4d-2569a85c2573"), 0.1));

		elements.items.add(() -> new EthaerithArmor(NewFantasyModArmors.ETHAERITH_MATERIAL,
				0, EntityEquipmentSlot.CHEST, "ethaerithbody", UUID.fromString("114d46ba-3830-4c74-bda3-db4e7d028541"), 0.1));

		elements.items.add(() -> new EthaerithArmor(NewFantasyModArmors.ETHAERITH_MATERIAL,
				0, EntityEquipmentSlot.LEGS, "ethaerithlegs", UUID.fromString("4d6cbdb9-b536-4422-8b8a-3e6a9ec407ab"), 0.1));

		elements.items.add(() -> new EthaerithArmor(NewFantasyModArmors.ETHAERITH_MATERIAL,
				0, EntityEquipmentSlot.FEET, "ethaerithboots", UUID.fromString("eb09cc30-9b54-4a00-94c4-6442c0c2362d"), 0.1));

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("new_fantasy_additions:ethaerithhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("new_fantasy_additions:ethaerithbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("new_fantasy_additions:ethaerithlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("new_fantasy_additions:ethaerithboots", "inventory"));
	}

	public static class EthaerithArmor extends BaseArmorItem {
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;
		public EthaerithArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name, UUID KNOCKBACK_UUID, double armorKnockbackResist) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.KNOCKBACK_UUID = KNOCKBACK_UUID;
			this.armorKnockbackResist = armorKnockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
			// Extends the parent's multimap for the queried slot rather than building a new one.
			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

			// The modifier is added only when the queried slot equals field_77881_a. Other slots
			// get the parent's result as it was.
			if (slot == this.field_77881_a) {
				// Operation 0 is a plain addition of armorKnockbackResist, keyed by the string
				// from the attribute's func_111108_a.
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(this.KNOCKBACK_UUID, "Armor knockback resist", this.armorKnockbackResist, 0));
			}

			return multimap;
		}

		/**
		 * Returns one path for every slot and layer, so all four pieces share a texture.
		 */
		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot _slot, String _type) {
			return "new_fantasy_additions:textures/models/armor/ethaerith_armor.png";
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			// Reports UNCOMMON for every stack, regardless of its contents.
			return EnumRarity.UNCOMMON;
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is refused before any ore-dictionary lookup or parent check.
			if (repair.func_190926_b()) {
				return false;
			}
			// Gets every ore-dictionary id the stack is registered under. A stack with none yields
			// an empty array, so the loop is skipped and the parent decides.
			int[] oreIDs = OreDictionary.getOreIDs(repair);
			for (int id : oreIDs) {
				String oreName = OreDictionary.getOreName(id);
				// The first name that is exactly "ingotGold" accepts the repair. For example, an
				// item from any mod registered under that name works, not only one specific gold
				// ingot.
				if ("ingotGold".equals(oreName)) {
					return true;
				}
			}
			// Stacks with no matching ore name fall back to the parent's repair check.
			return super.func_82789_a(toRepair, repair);
		}
	}
}

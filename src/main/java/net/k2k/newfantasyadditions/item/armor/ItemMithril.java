/*
 * Defines a four-piece armor set on BaseArmorItem, listed in the TabNewFantasyAetherAdditions tab
 * and backed by the shared MITHRIL_MATERIAL. initElements registers one supplier per slot, and
 * each supplier has a fixed UUID and a 0.2 amount. The ObjectHolder fields pick up those items by
 * name so registerModels can bind their inventory models. Each piece adds an additive modifier
 * while worn and accepts "ingotMithril" items for repair.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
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
public class ItemMithril extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * These fields stay null until Forge registers items with matching names.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:mithrilhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:mithrilbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:mithrillegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:mithrilboots")
	public static final Item boots = null;

	public ItemMithril(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 524);
	}

	@Override
	public void initElements() {
		// Every piece gets its own fixed UUID. The four modifiers stay distinct, and the ids stay
		// the same between sessions.
		elements.items.add(() -> new MithrilArmor(NewFantasyModArmors.MITHRIL_MATERIAL, 0, EntityEquipmentSlot.HEAD, "mithrilhelmet", UUID.fromString("d66fb361-66b9-4e18-b260-40c8f1ff6ddd"), 0.2D));
		elements.items.add(() -> new MithrilArmor(NewFantasyModArmors.MITHRIL_MATERIAL, 0, EntityEquipmentSlot.CHEST, "mithrilbody", UUID.fromString("e7be6bc9-7f09-4b89-969a-af0267c50713"), 0.2D));
		elements.items.add(() -> new MithrilArmor(NewFantasyModArmors.MITHRIL_MATERIAL, 0, EntityEquipmentSlot.LEGS, "mithrillegs", UUID.fromString("b911375f-bed0-4bcb-a20a-38e1a858054a"), 0.2D));
		elements.items.add(() -> new MithrilArmor(NewFantasyModArmors.MITHRIL_MATERIAL, 0, EntityEquipmentSlot.FEET, "mithrilboots", UUID.fromString("943f4210-bc12-45d9-a4a5-7c4977061f2d"), 0.2D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:mithrilhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:mithrilbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:mithrillegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:mithrilboots", "inventory"));
	}

	/**
	 * The modifier's UUID and amount come from the constructor, so the class itself keeps no
	 * per-slot table.
	 */
	public static class MithrilArmor extends BaseArmorItem {
		
		private final UUID KNOCKBACK_UUID;
		private final double armorKnockbackResist;
		
		public MithrilArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot entityEquipmentSlot, String name, UUID uuid, double armorKnockbackResist) {
			super(materialIn, renderIndexIn, entityEquipmentSlot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
			this.KNOCKBACK_UUID = uuid;
			this.armorKnockbackResist = armorKnockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {

			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			// Operation 0 adds the amount. With four pieces worn, 4 × 0.2 = 0.8 is added to the
			// attribute from field_111266_c.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(KNOCKBACK_UUID, "Armor knockback resist",this.armorKnockbackResist, 0));
			}
			return multimap;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/mithril_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_190926_b()) return false;
			int[] oreIDs = OreDictionary.getOreIDs(repair);

			// getOreName is called for every ore id on the stack until one matches.
			for (int i : oreIDs) {
				String oreName = OreDictionary.getOreName(i);
				if ("ingotMithril".equals(oreName)) {
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

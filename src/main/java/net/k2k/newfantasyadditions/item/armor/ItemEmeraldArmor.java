/*
 * Defines and registers a four-piece armor set whose worn pieces each add a modifier named Luck.
 * The pieces share one texture and accept any gemEmerald ore-dictionary stack for repair.
 * initElements queues one supplier per slot with its own UUID, Forge injects the built items into
 * the four holders, and registerModels binds each holder to its inventory model.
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
public class ItemEmeraldArmor extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Typed as plain Item. Each holder stays null until Forge injects the item registered under
	 * this name, and registerModels relies on that having happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:emerald_armorboots")
	public static final Item boots = null;

	public ItemEmeraldArmor(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 407);
	}

	@Override
	public void initElements() {
		// Each piece gets a distinct UUID so the four worn modifiers do not collide, and at 0.5
		// each the full set adds 2.0.
		elements.items.add(() -> new EmeraldArmor(NewFantasyModArmors.EMERALD_MATERIAL, 0, EntityEquipmentSlot.HEAD, "emerald_armorhelmet", UUID.fromString("c365826f-906a-4acb-a69a-f38815b68bca"), 0.5D));
		elements.items.add(() -> new EmeraldArmor(NewFantasyModArmors.EMERALD_MATERIAL, 0, EntityEquipmentSlot.CHEST, "emerald_armorbody", UUID.fromString("88354d46-ccdc-422e-b728-854d79ae7203"), 0.5D));
		elements.items.add(() -> new EmeraldArmor(NewFantasyModArmors.EMERALD_MATERIAL, 0, EntityEquipmentSlot.LEGS, "emerald_armorlegs", UUID.fromString("1f4e5a30-0973-43c7-b2ee-7dece75800ca"), 0.5D));
		elements.items.add(() -> new EmeraldArmor(NewFantasyModArmors.EMERALD_MATERIAL, 0, EntityEquipmentSlot.FEET, "emerald_armorboots", UUID.fromString("471c4278-687c-4126-af67-d1ae7a2f016e"), 0.5D));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Model paths repeat the names from initElements.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:emerald_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:emerald_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:emerald_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:emerald_armorboots", "inventory"));
	}

	public static class EmeraldArmor extends BaseArmorItem {
		/**
		 * The UUID and amount for this piece's modifier, built in getAttributeModifiers.
		 */
		private final UUID LUCK_UUID;
		private final double armorluckBonus;

		public EmeraldArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String registryName, UUID uuid, double luckBonus) {
			super(materialIn, renderIndexIn, equipmentSlotIn);

			// The name feeds both func_77655_b and the registry name, and it must match the holder
			// path after the namespace.
			func_77655_b(registryName);
			setRegistryName(registryName);

			this.func_77637_a(TabNewFantasyItems.tab);

			this.LUCK_UUID = uuid;
			this.armorluckBonus = luckBonus;
		}


		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
			final Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			// Adds the modifier only for the slot equal to field_77881_a, targeting the attribute
			// named by field_188792_h. Operation 0 adds 0.5 as is rather than scaling it.
			if (equipmentSlot == this.field_77881_a) {
				multimap.put(SharedMonsterAttributes.field_188792_h.func_111108_a(), new AttributeModifier(this.LUCK_UUID, "Luck", this.armorluckBonus, 0));
			}

			return multimap;
		}

		/**
		 * Returns one texture path for every slot and layer type.
		 */
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/emerald_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is rejected before the ore-dictionary lookup.
			if (repair.func_190926_b()) return false;

			int[] ids = OreDictionary.getOreIDs(repair);
			String oreID;

			// Accepts the repair stack as soon as any of its ore names is gemEmerald. A stack with
			// no ore names skips the loop and falls to the inherited check.
			for (int i : ids) {
				oreID = OreDictionary.getOreName(i);

				if ("gemEmerald".equals(oreID))
					return true;
			}

			return super.func_82789_a(toRepair, repair);
		}
	}
}

/*
 * Defines four phoenix armour pieces that differ only in slot and name. initElements queues one
 * supplier per piece, and each supplier builds a PhoenixArmor on the shared PHOENIX_MATERIAL. Once
 * Forge has registered the items, it fills the ObjectHolder fields, and registerModels reads those
 * fields to bind each item's inventory model. Every piece draws the same armour sheet, and every
 * piece also accepts anything the ore dictionary lists as ingotPhoenix for repair.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyAetherAdditions;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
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

/**
 * Registry names and tab are a guess (the phoenix ingot sits in the Aether tab). The pieces are
 * fireproof through FireproofItemsHandler.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPhoenix extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Each holder string must match the name given to setRegistryName in initElements, under the
	 * mod's namespace; otherwise Forge never fills the field.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenixhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenixbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenixlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:phoenixboots")
	public static final Item boots = null;

	public ItemPhoenix(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1710);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so no item exists until the element system calls them; all
		// four use render index 0.
		elements.items.add(() -> new PhoenixArmor(NewFantasyModArmors.PHOENIX_MATERIAL, 0, EntityEquipmentSlot.HEAD, "phoenixhelmet"));
		elements.items.add(() -> new PhoenixArmor(NewFantasyModArmors.PHOENIX_MATERIAL, 0, EntityEquipmentSlot.CHEST, "phoenixbody"));
		elements.items.add(() -> new PhoenixArmor(NewFantasyModArmors.PHOENIX_MATERIAL, 0, EntityEquipmentSlot.LEGS, "phoenixlegs"));
		elements.items.add(() -> new PhoenixArmor(NewFantasyModArmors.PHOENIX_MATERIAL, 0, EntityEquipmentSlot.FEET, "phoenixboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is bound, to the inventory variant of a model named like the registry
		// name; SideOnly keeps this method off the server.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:phoenixhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:phoenixbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:phoenixlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:phoenixboots", "inventory"));
	}

	public static class PhoenixArmor extends BaseArmorItem {
		public PhoenixArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			// The one name is both passed to func_77655_b and used as the registry name, so the
			// two always agree.
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyAetherAdditions.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Returned for every slot and layer, so helmet, body, legs and boots all sample one
			// sheet.
			return "new_fantasy_additions:textures/models/armor/phoenix_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// When func_190926_b is true for the repair stack, the method refuses. Otherwise each
			// ore dictionary name of that stack is compared with ingotPhoenix. A stack with no
			// names, or with other names only, falls back to the superclass's rule.
			if (repair.func_190926_b())
				return false;
			for (int id : OreDictionary.getOreIDs(repair)) {
				if ("ingotPhoenix".equals(OreDictionary.getOreName(id)))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

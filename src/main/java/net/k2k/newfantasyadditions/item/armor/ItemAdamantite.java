/*
 * Declares a four-piece armour set and its inventory models. initElements queues one supplier per
 * equipment slot, each building an AdamantiteArmor from the shared NewFantasyModArmors material
 * under a name that becomes its registry name. Forge then fills the four static holder fields by
 * those names, and the client-only registerModels reads them. Every piece renders one texture and
 * also takes an ore-dictionary adamantite ingot for repair.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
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
 * AdamantiteArmorHandler tests the full set by the AdamantiteArmor class and counts pieces by
 * the four holder fields.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAdamantite extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge assigns this final field reflectively once an item registered as adamantitehelmet
	 * exists, so the path must match the name given in initElements; the same holds for the three
	 * fields below.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantitehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantitebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantitelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:adamantiteboots")
	public static final Item boots = null;

	public ItemAdamantite(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1700);
	}

	@Override
	public void initElements() {
		// Only lambdas are stored here, so each piece is built later, when its supplier is called;
		// the four lines differ in slot and name alone.
		elements.items.add(() -> new AdamantiteArmor(NewFantasyModArmors.ADAMANTITE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "adamantitehelmet"));
		elements.items.add(() -> new AdamantiteArmor(NewFantasyModArmors.ADAMANTITE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "adamantitebody"));
		elements.items.add(() -> new AdamantiteArmor(NewFantasyModArmors.ADAMANTITE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "adamantitelegs"));
		elements.items.add(() -> new AdamantiteArmor(NewFantasyModArmors.ADAMANTITE_MATERIAL, 0, EntityEquipmentSlot.FEET, "adamantiteboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Depends on the holder fields already being filled; each model location reuses the
		// registry name, with the inventory variant at metadata 0.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:adamantitehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:adamantitebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:adamantitelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:adamantiteboots", "inventory"));
	}

	public static class AdamantiteArmor extends BaseArmorItem {
		public AdamantiteArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Ignores all four arguments and returns one path for every piece.
			return "new_fantasy_additions:textures/models/armor/adamantite_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack is refused before the ore lookup.
			if (repair.func_190926_b())
				return false;
			// The first ore id named ingotAdamantite returns true, so a stack carrying several ore
			// names still qualifies; with no match, or no ore ids at all, the superclass decides.
			for (int id : OreDictionary.getOreIDs(repair)) {
				if ("ingotAdamantite".equals(OreDictionary.getOreName(id)))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

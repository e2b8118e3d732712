/*
 * Registers a four-piece armor set built on REINFORCED_GOLD_MATERIAL. initElements queues one
 * supplier per slot, and on the client registerModels binds an inventory model to each item via
 * the static holder fields that Forge fills by registry name after registration. Unlike the other
 * sets here, the armor class extends ItemArmor directly and has no texture override, so rendering
 * uses inherited behavior. Any ore-dictionary gold ingot repairs it.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
public class ItemReinforcedGold extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Each holder name must match a name used in initElements, and registerModels reads these
	 * fields, so they must be filled before it runs.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:reinforced_goldhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:reinforced_goldbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:reinforced_goldlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:reinforced_goldboots")
	public static final Item boots = null;
	public ItemReinforcedGold(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 602);
	}
	@Override
	public void initElements() {

		// Suppliers run later, so each piece is built only when called, and the slot argument
		// decides which piece it becomes.
		elements.items.add(() -> new ItemReinforcedGold.ReinforcedGoldArmor(NewFantasyModArmors.REINFORCED_GOLD_MATERIAL, 0, EntityEquipmentSlot.HEAD, "reinforced_goldhelmet"));
		elements.items.add(() -> new ItemReinforcedGold.ReinforcedGoldArmor(NewFantasyModArmors.REINFORCED_GOLD_MATERIAL, 0, EntityEquipmentSlot.CHEST, "reinforced_goldbody"));
		elements.items.add(() -> new ItemReinforcedGold.ReinforcedGoldArmor(NewFantasyModArmors.REINFORCED_GOLD_MATERIAL, 0, EntityEquipmentSlot.LEGS, "reinforced_goldlegs"));
		elements.items.add(() -> new ItemReinforcedGold.ReinforcedGoldArmor(NewFantasyModArmors.REINFORCED_GOLD_MATERIAL, 0, EntityEquipmentSlot.FEET, "reinforced_goldboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:reinforced_goldhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:reinforced_goldbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:reinforced_goldlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:reinforced_goldboots", "inventory"));
	}
	public static class ReinforcedGoldArmor extends ItemArmor {
		public ReinforcedGoldArmor(ItemArmor.ArmorMaterial armorMaterial, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(armorMaterial, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//Repair Item
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Stacks meeting this check are refused without an ore lookup.
			if (repair.func_190926_b())
				return false;
			int[] ids = OreDictionary.getOreIDs(repair);
			// For example, a stack whose ore names include "ingotGold" returns true at that entry,
			// whatever toRepair is. A stack with no ore names gives an empty array and falls
			// through to the superclass check.
			for (int id : ids) {
				final String oreName = OreDictionary.getOreName(id);
				if ("ingotGold".equals(oreName))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

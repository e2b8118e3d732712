/*
 * Registers a four-piece ruby armor set. initElements queues one supplier per slot with
 * RUBY_MATERIAL. On the client, registerModels attaches inventory models through holder fields
 * that Forge fills by registry name after registration. Every piece draws the same texture file,
 * and any stack listed under the ore name gemRuby repairs the set.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRubyArmor extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * The field is null until Forge injects the item registered as ruby_armorhelmet, and the other
	 * three holders work the same way for their names.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ruby_armorboots")
	public static final Item boots = null;
	public ItemRubyArmor(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 604);
	}
	@Override
	public void initElements() {

		// The constructor uses the name passed here as the registry name, so it must equal the
		// holder names above and the model names below.
		elements.items.add(() -> new ItemRubyArmor.RubyArmor(NewFantasyModArmors.RUBY_MATERIAL, 0, EntityEquipmentSlot.HEAD, "ruby_armorhelmet"));
		elements.items.add(() -> new ItemRubyArmor.RubyArmor(NewFantasyModArmors.RUBY_MATERIAL, 0, EntityEquipmentSlot.CHEST, "ruby_armorbody"));
		elements.items.add(() -> new ItemRubyArmor.RubyArmor(NewFantasyModArmors.RUBY_MATERIAL, 0, EntityEquipmentSlot.LEGS, "ruby_armorlegs"));
		elements.items.add(() -> new ItemRubyArmor.RubyArmor(NewFantasyModArmors.RUBY_MATERIAL, 0, EntityEquipmentSlot.FEET, "ruby_armorboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:ruby_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:ruby_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:ruby_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:ruby_armorboots", "inventory"));
	}
	public static class RubyArmor extends BaseArmorItem {
		public RubyArmor(ItemArmor.ArmorMaterial armorMaterial, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(armorMaterial, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//Rendering
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// The slot and type arguments are ignored, so helmet, chestplate, leggings and boots
			// all use ruby_armor.png, and the method never returns null.
			String texture = null;
			{
				texture = "new_fantasy_additions:textures/models/armor/ruby_armor.png";
				return texture;
			}
		}
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			if (repair.func_190926_b())
				return false;
			// Scans every ore name registered for the repair stack and returns true on the first
			// "gemRuby". toRepair does not affect that match, and a stack with no ore names skips
			// the loop and leaves the decision to the superclass.
			int[] ids = OreDictionary.getOreIDs(repair);
			for (int id : ids) {
				final String oreName = OreDictionary.getOreName(id);
				if ("gemRuby".equals(oreName))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

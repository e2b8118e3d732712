/*
 * Registers a four-piece armor set. initElements queues one supplier per slot that builds a
 * RavagerArmor with the shared RAVAGER_MATERIAL. On the client, registerModels binds an inventory
 * model to each item through the static holder fields, which Forge fills by registry name after
 * registration. Those fields are null until then, so registerModels depends on the items from the
 * suppliers being registered under matching names first. Each piece picks its texture by slot and
 * accepts any ore-dictionary iron ingot as repair material.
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
public class ItemRavager extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Each holder name must match a name given to the constructors in initElements, or the field
	 * stays null.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ravagerhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ravagerbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ravagerlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ravagerboots")
	public static final Item boots = null;
	public ItemRavager(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 592);
	}
	@Override
	public void initElements() {

		// Each lambda defers construction until the supplier is called, and render index 0 is
		// passed for all four pieces.
		elements.items.add(() -> new ItemRavager.RavagerArmor(NewFantasyModArmors.RAVAGER_MATERIAL, 0, EntityEquipmentSlot.HEAD, "ravagerhelmet"));
		elements.items.add(() -> new ItemRavager.RavagerArmor(NewFantasyModArmors.RAVAGER_MATERIAL, 0, EntityEquipmentSlot.CHEST, "ravagerbody"));
		elements.items.add(() -> new ItemRavager.RavagerArmor(NewFantasyModArmors.RAVAGER_MATERIAL, 0, EntityEquipmentSlot.LEGS, "ravagerlegs"));
		elements.items.add(() -> new ItemRavager.RavagerArmor(NewFantasyModArmors.RAVAGER_MATERIAL, 0, EntityEquipmentSlot.FEET, "ravagerboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:ravagerhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:ravagerbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:ravagerlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:ravagerboots", "inventory"));
	}
	public static class RavagerArmor extends BaseArmorItem {
		public RavagerArmor(ItemArmor.ArmorMaterial armorMaterial, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(armorMaterial, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//Rendering
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// The helmet gets its own file, chest and boots share layer 1, and leggings use layer
			// 2. For any other slot, such as a hand, the method returns null, and the type
			// argument is ignored.
			String texture = null;
			{
				if (slot == EntityEquipmentSlot.HEAD) {
					texture = "new_fantasy_additions:textures/models/armor/ravager_helmet.png";
				} else if (slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.FEET) {
					texture = "new_fantasy_additions:textures/models/armor/ravager_layer_1.png";
				} else if (slot == EntityEquipmentSlot.LEGS) {
					texture = "new_fantasy_additions:textures/models/armor/ravager_layer_2.png";
				}
				return texture;
			}
		}

		//Repair Item
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// A repair stack that meets this check is rejected before the ore dictionary is
			// consulted.
			if (repair.func_190926_b())
				return false;
			int[] ids = OreDictionary.getOreIDs(repair);
			// Returns true on the first ore name equal to "ingotIron", and toRepair plays no part
			// in this match. A stack with no ore names gives an empty array, so control falls
			// through to the inherited rule.
			for (int id : ids) {
				final String oreName = OreDictionary.getOreName(id);
				if ("ingotIron".equals(oreName))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

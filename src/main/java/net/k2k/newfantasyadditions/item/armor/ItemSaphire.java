/*
 * Registers a four-piece sapphire armor set. initElements queues one supplier per slot using
 * SAPPHIRE_MATERIAL, and on the client registerModels binds inventory models through static holder
 * fields that Forge fills by registry name after registration. Registry names, holder annotations
 * and model locations all use the spelling saphire and are matched as exact strings, so they must
 * change together. One texture serves every slot, and ore-dictionary gemSapphire repairs the set.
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
public class ItemSaphire extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:saphirehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:saphirebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:saphirelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:saphireboots")
	public static final Item boots = null;
	public ItemSaphire(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 623);
	}
	@Override
	public void initElements() {

		// Each supplier builds one piece when invoked, with render index 0 for every slot.
		elements.items.add(() -> new ItemSaphire.SapphireArmor(NewFantasyModArmors.SAPPHIRE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "saphirehelmet"));
		elements.items.add(() -> new ItemSaphire.SapphireArmor(NewFantasyModArmors.SAPPHIRE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "saphirebody"));
		elements.items.add(() -> new ItemSaphire.SapphireArmor(NewFantasyModArmors.SAPPHIRE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "saphirelegs"));
		elements.items.add(() -> new ItemSaphire.SapphireArmor(NewFantasyModArmors.SAPPHIRE_MATERIAL, 0, EntityEquipmentSlot.FEET, "saphireboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only and binds metadata 0 of each piece to the inventory variant
		// of the same name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:saphirehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:saphirebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:saphirelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:saphireboots", "inventory"));
	}
	public static class SapphireArmor extends BaseArmorItem {
		public SapphireArmor(ItemArmor.ArmorMaterial armorMaterial, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(armorMaterial, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//Rendering
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			String texture = null;
			{
				// Slot and type are ignored, so all four pieces render from saphire_armor.png,
				// leggings included.
				texture = "new_fantasy_additions:textures/models/armor/saphire_armor.png";
				return texture;
			}
		}
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Stacks meeting this check are turned away before the ore lookup.
			if (repair.func_190926_b())
				return false;
			int[] ids = OreDictionary.getOreIDs(repair);
			// For example, a stack registered as both "gemSapphire" and another ore name returns
			// true as soon as the loop reaches "gemSapphire". A stack with no ore names falls
			// through to the superclass rule, and toRepair is not consulted.
			for (int id : ids) {
				final String oreName = OreDictionary.getOreName(id);
				if ("gemSapphire".equals(oreName))
					return true;
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

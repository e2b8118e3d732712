/*
 * Registers a four-piece bronze armor set with the mod's element system. initElements queues one
 * BronzeArmor supplier per slot, and Forge then injects the registered items into the ObjectHolder
 * fields. registerModels binds those fields to inventory models, so it has to run after
 * registration. The texture is chosen per slot, and ingotBronze from the ore dictionary is
 * accepted for repair alongside whatever the parent allows.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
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
public class ItemBronze extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * This stays null until Forge injects the registered bronze helmet; registerModels and any
	 * other reader must come after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronzehelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronzebody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronzelegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:bronzeboots")
	public static final BaseArmorItem boots = null;

	public ItemBronze(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 331);
	}

	@Override
	public void initElements() {
		// Each lambda builds its piece only when the element system asks for items, so materials
		// from NewFantasyModArmors are read at that point and not at class load.
		elements.items.add(() -> new ItemBronze.BronzeArmor(NewFantasyModArmors.BRONZE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "bronzehelmet"));
		elements.items.add(() -> new ItemBronze.BronzeArmor(NewFantasyModArmors.BRONZE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "bronzebody"));
		elements.items.add(() -> new ItemBronze.BronzeArmor(NewFantasyModArmors.BRONZE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "bronzelegs"));
		elements.items.add(() -> new ItemBronze.BronzeArmor(NewFantasyModArmors.BRONZE_MATERIAL, 0, EntityEquipmentSlot.FEET, "bronzeboots"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:bronzehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:bronzebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:bronzelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:bronzeboots", "inventory"));
	}

	public static class BronzeArmor extends BaseArmorItem {
		public BronzeArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// The helmet has its own sheet, CHEST and FEET share layer_1, and LEGS uses layer_2.
			// For example, boots resolve to bronze_layer_1.png just as the chestplate does.
			if (slot == EntityEquipmentSlot.HEAD) {
				return "new_fantasy_additions:textures/models/armor/bronze_helmet.png";
			} else if (slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.FEET) {
				return "new_fantasy_additions:textures/models/armor/bronze_layer_1.png";
			} else if (slot == EntityEquipmentSlot.LEGS) {
				return "new_fantasy_additions:textures/models/armor/bronze_layer_2.png";
			}
			// Any slot other than the four armor slots gets null, because none of the branches
			// above match it.
			return null;
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty repair stack returns false before the ore dictionary is consulted.
			if(repair.func_190926_b())
				return false;
			int[] oreIds = OreDictionary.getOreIDs(repair);
			// The loop stops at the first ore name equal to ingotBronze; if none matches, the
			// parent's repair rule gets the final say.
			for (int Id : oreIds) {
				String name = OreDictionary.getOreName(Id);
				if("ingotBronze".equals(name)) {
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

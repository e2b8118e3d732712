/*
 * Registers a four-piece brass armor set with the mod's element system. initElements queues one
 * BrassArmor supplier per slot. Forge then injects the registered items into the ObjectHolder
 * fields, and registerModels binds each of them to its inventory model, so it must run after
 * registration. Every piece shares one texture and also accepts any stack listed in the ore
 * dictionary as ingotBrass for repair.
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
public class ItemBrass extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item here; the field reads null until registration, so
	 * registerModels relies on being called afterwards.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:brasshelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:brassbody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:brasslegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:brassboots")
	public static final BaseArmorItem boots = null;

	public ItemBrass(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 314);
	}

	@Override
	public void initElements() {
		// All four pieces use BRASS_MATERIAL and render index 0 and differ only in slot and name.
		// The name serves as both the translation key and the registry path that the ObjectHolder
		// strings above must match.
		elements.items.add(() -> new ItemBrass.BrassArmor(NewFantasyModArmors.BRASS_MATERIAL, 0, EntityEquipmentSlot.HEAD, "brasshelmet"));
		elements.items.add(() -> new ItemBrass.BrassArmor(NewFantasyModArmors.BRASS_MATERIAL, 0, EntityEquipmentSlot.CHEST, "brassbody"));
		elements.items.add(() -> new ItemBrass.BrassArmor(NewFantasyModArmors.BRASS_MATERIAL, 0, EntityEquipmentSlot.LEGS, "brasslegs"));
		elements.items.add(() -> new ItemBrass.BrassArmor(NewFantasyModArmors.BRASS_MATERIAL, 0, EntityEquipmentSlot.FEET, "brassboots"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:brasshelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:brassbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:brasslegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:brassboots", "inventory"));
	}

	public static class BrassArmor extends BaseArmorItem {
		public BrassArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Every slot and type resolves to the same texture file.
			return "new_fantasy_additions:textures/models/armor/brass_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// An empty stack can never repair, and it is turned away before any ore lookup.
			if(repair.func_190926_b())
				return false;
			int[] oreIds = OreDictionary.getOreIDs(repair);
			// Any one of the stack's ore names equal to ingotBrass accepts it; otherwise the
			// parent's check decides.
			for (int Id : oreIds) {
				String name = OreDictionary.getOreName(Id);
				if("ingotBrass".equals(name)) {
					return true;
				}
			}
			return super.func_82789_a(toRepair, repair);
		}
	}
}

/*
 * Registers the paladin armour set: four PaladinArmor pieces built from PALADIN_MATERIAL, one per
 * slot, listed in the general items tab. initElements queues suppliers. Forge then injects the
 * registered items into the static holder fields by registry name, and the client-only
 * registerModels gives each an inventory model. All pieces render one texture and keep the
 * inherited repair rule.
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

/**
 * CuringArmorHandler gives the full set its effect; smithing with a demonic ingot turns each piece
 * into the dark paladin piece.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPaladin extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge writes the paladinhelmet item here after registration; the path must equal the name
	 * used in initElements.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:paladinhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:paladinbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:paladinlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:paladinboots")
	public static final Item boots = null;

	public ItemPaladin(ElementsNewFantasyAdditionsMod instance) {
		// The value 1709 is passed through to the ModElement superclass, one of the distinct
		// numbers the armour elements in this package use.
		super(instance, 1709);
	}

	@Override
	public void initElements() {
		// No PaladinArmor exists until its supplier runs; the four entries differ in slot and name
		// only.
		elements.items.add(() -> new PaladinArmor(NewFantasyModArmors.PALADIN_MATERIAL, 0, EntityEquipmentSlot.HEAD, "paladinhelmet"));
		elements.items.add(() -> new PaladinArmor(NewFantasyModArmors.PALADIN_MATERIAL, 0, EntityEquipmentSlot.CHEST, "paladinbody"));
		elements.items.add(() -> new PaladinArmor(NewFantasyModArmors.PALADIN_MATERIAL, 0, EntityEquipmentSlot.LEGS, "paladinlegs"));
		elements.items.add(() -> new PaladinArmor(NewFantasyModArmors.PALADIN_MATERIAL, 0, EntityEquipmentSlot.FEET, "paladinboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Assumes the holders are already filled; each location reuses the registry name with the
		// inventory variant at metadata 0.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:paladinhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:paladinbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:paladinlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:paladinboots", "inventory"));
	}

	public static class PaladinArmor extends BaseArmorItem {
		public PaladinArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Slot, entity and type are ignored, so one file covers all four pieces.
			return "new_fantasy_additions:textures/models/armor/paladin_armor.png";
		}
	}
}

/*
 * Registers a four-piece pirate set on an armour material that initElements creates itself instead
 * of reading from a shared register. The four suppliers capture that one local material, so every
 * piece shares its durability and protection. After Forge fills the ObjectHolder fields,
 * registerModels binds each item's inventory model. The leggings draw from a second texture sheet
 * and the other three pieces from the first.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * No model is registered for this set, so it draws with the vanilla armor layers.
 * PirateSpawnHandler puts all four pieces on zombies and skeletons by the sea.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemPirate extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:piratehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:piratebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:piratelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:pirateboots")
	public static final Item boots = null;

	public ItemPirate(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1711);
	}

	@Override
	public void initElements() {
		// Every number here is a guess close to the brass material, with the leather sound.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("PIRATE", "new_fantasy_additions:placeholder", 14, new int[]{2, 3, 4, 2}, 15, SoundEvents.field_187728_s, 0.0F);

		// All four lambdas read the material built above. With vanilla's slot factors of 11, 16,
		// 15 and 13, its durability factor of 14 gives 154, 224, 210 and 182 uses for helmet,
		// body, legs and boots. The reduction array runs from feet to head, so boots give 2, legs
		// 3, body 4 and helmet 2, for 11 armour in all, with toughness 0.
		elements.items.add(() -> new PirateArmor(material, 0, EntityEquipmentSlot.HEAD, "piratehelmet"));
		elements.items.add(() -> new PirateArmor(material, 0, EntityEquipmentSlot.CHEST, "piratebody"));
		elements.items.add(() -> new PirateArmor(material, 0, EntityEquipmentSlot.LEGS, "piratelegs"));
		elements.items.add(() -> new PirateArmor(material, 0, EntityEquipmentSlot.FEET, "pirateboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each item to the inventory variant named after it, on the client
		// only.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:piratehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:piratebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:piratelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:pirateboots", "inventory"));
	}

	public static class PirateArmor extends BaseArmorItem {
		public PirateArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Only LEGS reads layer 2, as vanilla leggings use the second sheet; every other slot,
			// null included, gets layer 1.
			if (slot == EntityEquipmentSlot.LEGS)
				return "new_fantasy_additions:textures/models/armor/pirate_layer_2.png";
			return "new_fantasy_additions:textures/models/armor/pirate_layer_1.png";
		}
	}
}

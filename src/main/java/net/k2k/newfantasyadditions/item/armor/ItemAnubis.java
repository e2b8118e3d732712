/*
 * Registers a single helmet whose armour material is created inside initElements instead of being
 * taken from NewFantasyModArmors. The supplier captures that material, Forge injects the resulting
 * item into the one holder field, and the client-side registerModels binds its inventory model.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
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
 * Helmet only, with its own material like the Maya mask.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemAnubis extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge once anubishelmet is registered; registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:anubishelmet")
	public static final Item helmet = null;

	public ItemAnubis(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1702);
	}

	@Override
	public void initElements() {
		// Every number here is a guess copied from the Maya mask material.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("ANUBIS", "new_fantasy_additions:placeholder", 17, new int[]{0, 0, 0, 2}, 25, SoundEvents.field_187722_q, 1.5F);

		// Only the HEAD slot is registered, so no other piece uses this material.
		elements.items.add(() -> new AnubisHelmet(material, 0, EntityEquipmentSlot.HEAD, "anubishelmet"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:anubishelmet", "inventory"));
	}

	public static class AnubisHelmet extends BaseArmorItem {
		public AnubisHelmet(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Returns a fixed path for the helmet, whatever arguments are passed.
			return "new_fantasy_additions:textures/models/armor/anubis_helmet.png";
		}
	}
}

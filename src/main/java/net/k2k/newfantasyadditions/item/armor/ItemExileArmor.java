/*
 * Registers the exile armour set: four ExileArmor pieces built from EXILE_MATERIAL, one per
 * equipment slot, listed in the general items tab. initElements only queues suppliers. The items
 * they create are injected by registry name into the static holder fields, and registerModels,
 * which exists on the client only, maps each of those items to an inventory model of the same
 * name. Every piece draws the same texture and has no repair override of its own.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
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
 * ExileArmorRenderHandler hides a sneaking, invisible player who wears all four pieces.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemExileArmor extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Injected by Forge from the exile_armorhelmet registry entry; until then it is null, and a
	 * path that doesn't match would leave it so.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:exile_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:exile_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:exile_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:exile_armorboots")
	public static final Item boots = null;

	public ItemExileArmor(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1703);
	}

	@Override
	public void initElements() {
		// Each supplier creates a fresh ExileArmor when called; the slot decides which piece it
		// is, and the name both registers it and feeds the holder lookup.
		elements.items.add(() -> new ExileArmor(NewFantasyModArmors.EXILE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "exile_armorhelmet"));
		elements.items.add(() -> new ExileArmor(NewFantasyModArmors.EXILE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "exile_armorbody"));
		elements.items.add(() -> new ExileArmor(NewFantasyModArmors.EXILE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "exile_armorlegs"));
		elements.items.add(() -> new ExileArmor(NewFantasyModArmors.EXILE_MATERIAL, 0, EntityEquipmentSlot.FEET, "exile_armorboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs after the holders are filled; metadata 0 and the inventory variant are the same for
		// all four.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:exile_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:exile_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:exile_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:exile_armorboots", "inventory"));
	}

	public static class ExileArmor extends BaseArmorItem {
		public ExileArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Slot, entity and type are ignored, so helmet, body, legs and boots share one file.
			return "new_fantasy_additions:textures/models/armor/exile_armor.png";
		}
	}
}

/*
 * Builds the goblin slayer armour set: four GoblinSlayerArmor items, one per slot, all from
 * GOBLIN_SLAYER_MATERIAL and all in the general items tab. initElements hands the element list
 * deferred suppliers. Once those items are registered, Forge writes them into the static holder
 * fields by registry name, and the client-only registerModels attaches an inventory model to each.
 * Every piece uses one texture and the inherited repair rule.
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
 * GoblinSlayerProtectionHandler reads the four holder fields.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemGoblinSlayer extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * The annotation path and the name passed in initElements must agree, or Forge finds no item
	 * to put here.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:goblin_slayerhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:goblin_slayerbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:goblin_slayerlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:goblin_slayerboots")
	public static final Item boots = null;

	public ItemGoblinSlayer(ElementsNewFantasyAdditionsMod instance) {
		// The value 1706 is passed to the ModElement superclass as is.
		super(instance, 1706);
	}

	@Override
	public void initElements() {
		// Nothing is constructed yet; each lambda yields a new piece when the element list calls
		// it.
		elements.items.add(() -> new GoblinSlayerArmor(NewFantasyModArmors.GOBLIN_SLAYER_MATERIAL, 0, EntityEquipmentSlot.HEAD, "goblin_slayerhelmet"));
		elements.items.add(() -> new GoblinSlayerArmor(NewFantasyModArmors.GOBLIN_SLAYER_MATERIAL, 0, EntityEquipmentSlot.CHEST, "goblin_slayerbody"));
		elements.items.add(() -> new GoblinSlayerArmor(NewFantasyModArmors.GOBLIN_SLAYER_MATERIAL, 0, EntityEquipmentSlot.LEGS, "goblin_slayerlegs"));
		elements.items.add(() -> new GoblinSlayerArmor(NewFantasyModArmors.GOBLIN_SLAYER_MATERIAL, 0, EntityEquipmentSlot.FEET, "goblin_slayerboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Needs the holder fields to be filled; reading them before registration would pass null.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:goblin_slayerhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:goblin_slayerbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:goblin_slayerlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:goblin_slayerboots", "inventory"));
	}

	public static class GoblinSlayerArmor extends BaseArmorItem {
		/**
		 * Sets func_77655_b and the registry name from the same string, then assigns the items
		 * tab.
		 */
		public GoblinSlayerArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// All four pieces, in every slot and for every type argument, get this one path.
			return "new_fantasy_additions:textures/models/armor/goblin_slayer_armor.png";
		}
	}
}

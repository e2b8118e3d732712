/*
 * Registers the hydra armour set: four HydraArmor pieces sharing HYDRA_MATERIAL, created by
 * suppliers queued in initElements and injected by registry name into the static holder fields.
 * The client-only registerModels maps each holder to an inventory model of the same name. Each
 * piece draws one texture and accepts the item held in ItemHydraScale.block as repair material, in
 * addition to whatever the superclass allows.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.item.ItemHydraScale;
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
 * HydraArmorHandler reads the four holder fields.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemHydra extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge from the hydrahelmet entry; registerModels, and any other code reading the
	 * four holders, sees null before that.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:hydrahelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:hydrabody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:hydralegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:hydraboots")
	public static final Item boots = null;

	public ItemHydra(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1708);
	}

	@Override
	public void initElements() {
		// Each supplier builds its piece only when called; all four share the material and
		// renderIndex 0.
		elements.items.add(() -> new HydraArmor(NewFantasyModArmors.HYDRA_MATERIAL, 0, EntityEquipmentSlot.HEAD, "hydrahelmet"));
		elements.items.add(() -> new HydraArmor(NewFantasyModArmors.HYDRA_MATERIAL, 0, EntityEquipmentSlot.CHEST, "hydrabody"));
		elements.items.add(() -> new HydraArmor(NewFantasyModArmors.HYDRA_MATERIAL, 0, EntityEquipmentSlot.LEGS, "hydralegs"));
		elements.items.add(() -> new HydraArmor(NewFantasyModArmors.HYDRA_MATERIAL, 0, EntityEquipmentSlot.FEET, "hydraboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Uses metadata 0, the inventory variant and a model name identical to the registry name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:hydrahelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:hydrabody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:hydralegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:hydraboots", "inventory"));
	}

	public static class HydraArmor extends BaseArmorItem {
		public HydraArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Ignores its arguments, so every piece renders from one file.
			return "new_fantasy_additions:textures/models/armor/hydra_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Short-circuits: a stack whose item is ItemHydraScale.block returns true without
			// consulting the superclass. The identity comparison ignores stack size, and no
			// separate empty-stack test comes before it.
			return repair.func_77973_b() == ItemHydraScale.block || super.func_82789_a(toRepair, repair);
		}
	}
}

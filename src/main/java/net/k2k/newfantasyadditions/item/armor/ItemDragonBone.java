/*
 * Defines and registers a four-piece armor set with a shared texture and one added repair item.
 * initElements queues one supplier per slot, Forge injects the built items into the four holders,
 * and registerModels binds each holder to its inventory model.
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemDragonBone extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Typed as BaseArmorItem. Each holder stays null until Forge injects the item registered under
	 * this name, so registerModels must run after registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:dragon_bonehelmet")
	public static final BaseArmorItem helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dragon_bonebody")
	public static final BaseArmorItem body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dragon_bonelegs")
	public static final BaseArmorItem legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:dragon_boneboots")
	public static final BaseArmorItem boots = null;

	public ItemDragonBone(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 402);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction. All four pieces share one material and render index 0, and
		// differ only in slot and name.
		elements.items.add(() -> new DragonBoneArmor(NewFantasyModArmors.DRAGON_BONE_MATERIAL, 0, EntityEquipmentSlot.HEAD, "dragon_bonehelmet"));
		elements.items.add(() -> new DragonBoneArmor(NewFantasyModArmors.DRAGON_BONE_MATERIAL, 0, EntityEquipmentSlot.CHEST, "dragon_bonebody"));
		elements.items.add(() -> new DragonBoneArmor(NewFantasyModArmors.DRAGON_BONE_MATERIAL, 0, EntityEquipmentSlot.LEGS, "dragon_bonelegs"));
		elements.items.add(() -> new DragonBoneArmor(NewFantasyModArmors.DRAGON_BONE_MATERIAL, 0, EntityEquipmentSlot.FEET, "dragon_boneboots"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Model paths repeat the names from initElements.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:dragon_bonehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:dragon_bonebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:dragon_bonelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:dragon_boneboots", "inventory"));
	}

	public static class DragonBoneArmor extends BaseArmorItem{
		public DragonBoneArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, String registryName) {
			super(materialIn, renderIndexIn, equipmentSlotIn);

			// The name feeds both func_77655_b and the registry name, and it must equal the holder
			// path after the namespace.
			func_77655_b(registryName);
			setRegistryName(registryName);

			this.func_77637_a(TabNewFantasyItems.tab);
		}

		// Texture for rendering on the player
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Returns one path for every slot and layer type, so all pieces draw from a single
			// texture.
			return "new_fantasy_additions:textures/models/armor/dragon_bone_armor.png";
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// The item is looked up by name on every call and null-checked. When no item is
			// registered under that name, only the inherited repair rule applies; otherwise a
			// repair stack holding that item is accepted at once.
			Item dragonsBone = Item.func_111206_d("iceandfire:dragonbone");

			if (dragonsBone != null && repair.func_77973_b() == dragonsBone) return true;

			return super.func_82789_a(toRepair, repair);
		}
	}
}

/*
 * Registers one head-slot item, the farmer hat, with an armour material built locally in
 * initElements. The supplier closes over that material. After registration Forge injects the item
 * into the helmet holder, and the client-side registerModels gives it an inventory model under the
 * same name.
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
 * Single helmet-only item with its own material, like the red mushroom hat.
 */
@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemFarmerHat extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Null until Forge injects farmer_hathelmet; the holder path must equal the supplier's name.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:farmer_hathelmet")
	public static final Item helmet = null;

	public ItemFarmerHat(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 1705);
	}

	@Override
	public void initElements() {
		// Every number here is a guess copied from the red mushroom hat material.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("FARMER_HAT", "new_fantasy_additions:placeholder", 11, new int[]{0, 0, 0, 2}, 20, SoundEvents.field_187728_s, 0.0F);

		// Only HEAD is registered, so nothing else shares this material.
		elements.items.add(() -> new FarmerHat(material, 0, EntityEquipmentSlot.HEAD, "farmer_hathelmet"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:farmer_hathelmet", "inventory"));
	}

	public static class FarmerHat extends BaseArmorItem {
		public FarmerHat(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Returns one fixed path, whatever the arguments.
			return "new_fantasy_additions:textures/models/armor/farmer_hat.png";
		}
	}
}

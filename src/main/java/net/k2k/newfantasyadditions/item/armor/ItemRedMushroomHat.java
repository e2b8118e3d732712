/*
 * Registers a single helmet. initElements builds a new armor material and queues a supplier that
 * creates the hat with it. On the client, registerModels binds the inventory model through the
 * helmet holder field, which Forge fills once an item named red_mushroom_hathelmet is registered.
 * The hat renders with one fixed texture and is repaired with one specific block item.
 */
package net.k2k.newfantasyadditions.item.armor;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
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

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemRedMushroomHat extends ElementsNewFantasyAdditionsMod.ModElement {
	@GameRegistry.ObjectHolder("new_fantasy_additions:red_mushroom_hathelmet")
	public static final Item helmet = null;
	public ItemRedMushroomHat(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 601);
	}
	@Override
	public void initElements() {
		// Armor points are read from the array by slot index, and the head slot is index 3, so
		// only the helmet gets 2 points. Here 11 is the durability argument, 20 the enchantability
		// and 0.0F the toughness, and each call adds a fresh material.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("RED_MUSHROOM_HAT", "new_fantasy_additions:placeholder", 11, new int[]{0, 0, 0, 2}, 20, SoundEvents.field_187728_s, 0.0F);

		// The lambda captures the local material, so the supplier keeps using it after
		// initElements returns.
		elements.items.add(() -> new ItemRedMushroomHat.RedMushroomHat(material, 0, EntityEquipmentSlot.HEAD, "red_mushroom_hathelmet"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:red_mushroom_hathelmet", "inventory"));
	}
	public static class RedMushroomHat extends BaseArmorItem {
		public RedMushroomHat(ItemArmor.ArmorMaterial armorMaterial, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(armorMaterial, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		//Rendering
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			// The slot and type arguments are ignored, so the same path is returned whatever the
			// hat is rendered in.
			String texture = null;
			{
				texture = "new_fantasy_additions:textures/models/armor/red_mushroom_hat.png";
				return texture;
			}
		}
		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Accepts the repair stack when its item is the item form of that block; otherwise the
			// inherited rule decides, thanks to the short-circuit.
			return repair.func_77973_b() == Item.func_150898_a(Blocks.field_150419_aX)
					|| super.func_82789_a(toRepair, repair);
		}
	}
}

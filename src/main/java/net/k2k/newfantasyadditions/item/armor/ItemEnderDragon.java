/*
 * Registers a four-piece armor set made from one material and links each piece to its inventory
 * model. initElements queues one supplier per equipment slot. Once the items are registered, Forge
 * fills the four static holder fields from the same ids. The client-only registerModels then reads
 * those fields, so it depends on registration having already run. Every piece shares one texture,
 * one tooltip line and one extra repair item.
 */
package net.k2k.newfantasyadditions.item.armor;

import java.util.List;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.item.ItemEnderDragonScale;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemEnderDragon extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge injects the registered item whose id matches this string, and the field is null until
	 * then, so nothing should read it before registration.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonboots")
	public static final Item boots = null;

	public ItemEnderDragon(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 429);
	}

	@Override
	public void initElements() {

		// Each entry is a supplier, so the armor is only built when the element system calls it.
		// The name passed here must match the text after "new_fantasy_additions:" in the matching
		// holder and model id, or that holder stays empty.
		elements.items.add(() -> new EnderDragonArmor(NewFantasyModArmors.ENDER_DRAGON_MATERIAL,
				0, EntityEquipmentSlot.HEAD, "ender_dragonhelmet"));

		elements.items.add(() -> new EnderDragonArmor(NewFantasyModArmors.ENDER_DRAGON_MATERIAL,
				0, EntityEquipmentSlot.CHEST, "ender_dragonbody"));

		elements.items.add(() -> new EnderDragonArmor(NewFantasyModArmors.ENDER_DRAGON_MATERIAL,
				0, EntityEquipmentSlot.LEGS, "ender_dragonlegs"));

		elements.items.add(() -> new EnderDragonArmor(NewFantasyModArmors.ENDER_DRAGON_MATERIAL,
				0, EntityEquipmentSlot.FEET, "ender_dragonboots"));

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		// Binds metadata 0 of each piece to the inventory variant of a model whose id is the
		// item's own id.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonboots", "inventory"));
	}

	public static class EnderDragonArmor extends BaseArmorItem {
		public EnderDragonArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name) {
			super(material, renderIndex, slot);
			// The same name goes to func_77655_b and to setRegistryName, so both always carry one
			// string per piece.
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot _slot, String _type) {
			// Ignores the stack, entity, slot and layer arguments, so every piece and every layer
			// draws the same texture file.
			return "new_fantasy_additions:textures/models/armor/ender_dragon_armor.png";
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.ender_dragon_armor_info"));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Accepts the repair stack when func_77973_b returns the very object held in
			// ItemEnderDragonScale.block. Any other stack falls back to the parent's check.
			return repair.func_77973_b() == ItemEnderDragonScale.block || super.func_82789_a(toRepair, repair);
		}

	}
}

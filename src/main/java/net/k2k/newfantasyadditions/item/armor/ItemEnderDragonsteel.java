/*
 * Registers a four-piece armor set that, on top of its material's stats, gives each worn piece one
 * extra flat attribute modifier. initElements queues one supplier per slot, each with its own UUID
 * and an amount of 0.25. Forge then fills the static holders from the same ids, and the
 * client-only registerModels reads them. Each piece keeps its UUID and amount and hands them to
 * getAttributeModifiers, which adds the modifier only for the piece's own slot. All pieces share
 * one texture and one tooltip line and accept one extra repair item.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelIngot;
import net.k2k.newfantasyadditions.register.NewFantasyModArmors;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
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
public class ItemEnderDragonsteel extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Filled by Forge with the item registered under this id, and null before that, which
	 * registerModels relies on having happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteelhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteelbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteellegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:ender_dragonsteelboots")
	public static final Item boots = null;

	public ItemEnderDragonsteel(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 445);
	}

	@Override
	public void initElements() {

		// Each piece gets a distinct UUID so the four modifiers stay separate and can all apply at
		// once. With the whole set worn, their amounts add to 4 × 0.25 = 1.0.
		elements.items.add(() -> new EnderDragonsteelArmor(NewFantasyModArmors.ENDER_DRAGONSTEEL_MATERIAL,
				0, EntityEquipmentSlot.HEAD, "ender_dragonsteelhelmet", UUID.fromString("1ee93516-8199-4812-8fe2-ee032c5861a3"), 0.25));

		elements.items.add(() -> new EnderDragonsteelArmor(NewFantasyModArmors.ENDER_DRAGONSTEEL_MATERIAL,
				0, EntityEquipmentSlot.CHEST, "ender_dragonsteelbody", UUID.fromString("5dafb809-72a8-4820-bd28-f9380a359ccb"), 0.25));

		elements.items.add(() -> new EnderDragonsteelArmor(NewFantasyModArmors.ENDER_DRAGONSTEEL_MATERIAL,
				0, EntityEquipmentSlot.LEGS, "ender_dragonsteellegs", UUID.fromString("6982a430-8627-4d1d-9ea1-de637b00ae6e"), 0.25));

		elements.items.add(() -> new EnderDragonsteelArmor(NewFantasyModArmors.ENDER_DRAGONSTEEL_MATERIAL,
				0, EntityEquipmentSlot.FEET, "ender_dragonsteelboots", UUID.fromString("bd243f8a-d1c6-4272-b4c4-c561dff6ee82"), 0.25));

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonsteelhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonsteelbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonsteellegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("new_fantasy_additions:ender_dragonsteelboots", "inventory"));
	}

	public static class EnderDragonsteelArmor extends BaseArmorItem {
		/**
		 * Fixed per piece, so every call for that piece yields a modifier with the same identity.
		 */
		private final UUID KNOCKBACK_UUID;
		/**
		 * Amount the modifier adds; initElements passes 0.25 for every piece.
		 */
		private final double armorKnockbackResist;

		public EnderDragonsteelArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String name, UUID KNOCKBACK_UUID, double armorKnockbackResist) {
			super(material, renderIndex, slot);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.KNOCKBACK_UUID = KNOCKBACK_UUID;
			this.armorKnockbackResist = armorKnockbackResist;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
			// Starts from the parent's modifiers for the queried slot and appends to that same
			// multimap.
			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

			// The extra modifier goes in only when the queried slot equals field_77881_a. For any
			// other slot, the parent's result is returned unchanged.
			if (slot == this.field_77881_a) {
				// Operation 0 adds the amount directly. The key is the string returned by the
				// attribute's func_111108_a, so this modifier sits alongside the parent's entries
				// under that key.
				multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(this.KNOCKBACK_UUID, "Armor knockback resist", this.armorKnockbackResist, 0));
			}

			return multimap;
		}


		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot _slot, String _type) {
			// Same texture path for every slot and layer, whatever the arguments.
			return "new_fantasy_additions:textures/models/armor/ender_dragonsteel_armor.png";
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			// Reports RARE for every stack, regardless of its contents.
			return EnumRarity.RARE;
		}
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Uses the same tooltip key as the Ender Dragon set, so both sets show the same
			// translated line.
			list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.ender_dragon_armor_info"));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Accepts the stack whose item is the very object in ItemEnderDragonsteelIngot.block,
			// and otherwise defers to the parent's check.
			return repair.func_77973_b() == ItemEnderDragonsteelIngot.block || super.func_82789_a(toRepair, repair);
		}
	}
}

/*
 * Defines the four-piece master sage armor set, built on BaseMagicArmorItem with the SAGE armour
 * class and the SORCERY element. initElements queues one supplier per slot, the ObjectHolder
 * fields are later filled from the registry under the same names, and registerModels binds an
 * inventory model to each of those fields. Each worn piece adds its own multiplicative modifier
 * built from SPEED_MODIFIERS, and also sets its rarity, a tooltip that depends on func_146272_n,
 * and one shared worn texture.
 */
package net.k2k.newfantasyadditions.item.armor;

import com.google.common.collect.Multimap;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.item.ItemWizardArmour;

import java.util.List;
import java.util.UUID;

import net.k2k.newfantasyadditions.ElementsNewFantasyAdditionsMod;
import net.k2k.newfantasyadditions.creativetab.TabNewFantasyItems;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsNewFantasyAdditionsMod.ModElement.Tag
public class ItemMasterSageArmor extends ElementsNewFantasyAdditionsMod.ModElement {
	/**
	 * Forge fills these fields by reflection once items with these registry names exist. Until
	 * then they stay null, so registerModels depends on registration having already happened.
	 */
	@GameRegistry.ObjectHolder("new_fantasy_additions:master_sage_armorhelmet")
	public static final ItemArmor helmet = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:master_sage_armorbody")
	public static final ItemArmor body = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:master_sage_armorlegs")
	public static final ItemArmor legs = null;
	@GameRegistry.ObjectHolder("new_fantasy_additions:master_sage_armorboots")
	public static final ItemArmor boots = null;

	public ItemMasterSageArmor(ElementsNewFantasyAdditionsMod instance) {
		super(instance, 713);
	}

	/**
	 * There is one UUID per slot index from func_188454_b. The pieces therefore give modifiers
	 * with different ids that stack, rather than four modifiers that clash under one id.
	 */
	private static final UUID[] SPEED_MODIFIERS = {UUID.fromString("9864e727-41aa-4627-a218-2ce8ee180c3b"), UUID.fromString("749fcaa1-6611-4923-884a-4ae491c8e793"), UUID.fromString("417cc7d6-5dd1-4ed4-9f05-bfa463998d50"), UUID.fromString("99c95045-e96e-4580-9ce6-dc4281b302fa")};
	/**
	 * One array is shared by all four pieces. How each entry maps to a slot is decided by
	 * BaseMagicArmorItem.
	 */
	private static final int[] MASTER_SAGE_PROTECTION = {3, 6, 8, 3};

	@Override
	public void initElements() {
		// Each entry is a supplier, so the item is built when the elements list is consumed, not
		// here. The name passed in must match an ObjectHolder string above, or that field stays
		// null.
		elements.items.add(() -> new MasterSageArmor(ItemWizardArmour.ArmourClass.SAGE, EntityEquipmentSlot.HEAD, "master_sage_armorhelmet", 0.05));
		elements.items.add(() -> new MasterSageArmor(ItemWizardArmour.ArmourClass.SAGE, EntityEquipmentSlot.CHEST, "master_sage_armorbody", 0.05));
		elements.items.add(() -> new MasterSageArmor(ItemWizardArmour.ArmourClass.SAGE, EntityEquipmentSlot.LEGS, "master_sage_armorlegs", 0.05));
		elements.items.add(() -> new MasterSageArmor(ItemWizardArmour.ArmourClass.SAGE, EntityEquipmentSlot.FEET, "master_sage_armorboots", 0.05));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only. A null holder field here means the matching item was never
		// registered under that name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("new_fantasy_additions:master_sage_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("new_fantasy_additions:master_sage_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("new_fantasy_additions:master_sage_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("new_fantasy_additions:master_sage_armorboots", "inventory"));
	}

	/**
	 * The slot and the speed bonus vary per piece. Element, protection array, rarity and texture
	 * are the same for the whole set.
	 */
	public static class MasterSageArmor extends BaseMagicArmorItem {
		
		private final double speedBonus;

		public MasterSageArmor(ItemWizardArmour.ArmourClass armourClass, EntityEquipmentSlot slot, String name, double speedBonus) {
			// The name sets both the func_77655_b key and the registry name, so the two always
			// match.
			super(armourClass, slot, Element.SORCERY, MASTER_SAGE_PROTECTION);
			this.func_77655_b(name);
			this.setRegistryName(name);
			this.func_77637_a(TabNewFantasyItems.tab);
			this.speedBonus = speedBonus;
		}

		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {

			Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

			// A modifier is added only when the stack is asked about its own slot. Held in a hand,
			// the piece adds no modifier.
			if (equipmentSlot == this.field_77881_a) {
				// Operation 2 multiplies the running total by 1 + amount. With all four pieces
				// worn, a base value of 0.1 becomes 0.1 × 1.05⁴ ≈ 0.1216.
				multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(
						(SPEED_MODIFIERS)[equipmentSlot.func_188454_b()], "Speed bonus",
						this.speedBonus, 2));
			}

			return multimap;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The empty string turns the first TextFormatting into a String. Without it, two enum
			// values would be joined with +, which does not compile.
			if(GuiScreen.func_146272_n()) list.add(TextFormatting.GRAY + I18n.func_74838_a("tooltip.new_fantasy_additions.master_sage_armor_info_full"));
			else list.add(TextFormatting.ITALIC + "" + TextFormatting.DARK_GRAY + I18n.func_74838_a("tooltip.new_fantasy_additions.master_sage_armor_info_short"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return "new_fantasy_additions:textures/models/armor/master_sage_armor.png";
		}

	}
}

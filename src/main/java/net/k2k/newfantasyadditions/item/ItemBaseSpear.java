/*
 * Provides a base spear, built on the sword class, whose held attack damage and speed come from
 * constructor arguments. Subclasses extend it through two empty hooks. onSpearHit runs on each hit
 * before the parent's hit logic. addExtraNotes appends tooltip lines after a shared
 * weapon-properties line and is told whether Shift is held. Sweeping-type weapon enchantments are
 * refused at the enchanting table.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBaseSpear extends ItemSword
{
	/**
	 * These are flat amounts added to the main-hand attack damage and attack speed attributes.
	 */
	protected final float field_150934_a;
	protected final float attackSpeed;
	public ItemBaseSpear(final Item.ToolMaterial material, final String name, final float attackDamage, final float attackSpeed) {
		super(material);
		// One name serves as both the translation key and the registry name.
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.field_150934_a = attackDamage;
		this.attackSpeed = attackSpeed;
	}
	// Spears cannot take sweeping enchantments
	@Override
	public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment enchantment) {
		// The match is on the path only, so an enchantment of type WEAPON whose path contains
		// sweeping is refused in any namespace. Every other case defers to the parent.
		if (enchantment.field_77351_y == EnumEnchantmentType.WEAPON && enchantment.getRegistryName().func_110623_a().contains("sweeping")) {
			return false;
		}
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(final EntityEquipmentSlot slot) {
		final Multimap<String, AttributeModifier> multimap;
		// A new map is built on each call; any slot other than the main hand gets it back empty.
		multimap = HashMultimap.create();
		if (slot == EntityEquipmentSlot.MAINHAND) {
			// Operation 0 adds the stored amount as a flat value.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ItemBaseSpear.field_111210_e, "Weapon modifier", this.field_150934_a, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(ItemBaseSpear.field_185050_h, "Weapon modifier", this.attackSpeed, 0));
		}
		return multimap;
	}
	@Override
	public boolean func_77644_a(final ItemStack stack, final EntityLivingBase target, final EntityLivingBase attacker) {
		// The hook runs first, and the parent's result is returned unchanged.
		this.onSpearHit(stack, target, attacker);
		return super.func_77644_a(stack, target, attacker);
	}
	protected void onSpearHit(final ItemStack stack, final EntityLivingBase target, final EntityLivingBase attacker) {
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(final ItemStack stack, final World worldIn, final List<String> list, final ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, list, flagIn);
		list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
		final boolean isShift;
		// The Shift state is read while the tooltip is built, so subclasses can pick short or long
		// notes.
		isShift = GuiScreen.func_146272_n();
		this.addExtraNotes(stack, worldIn, list, isShift);
	}
	protected void addExtraNotes(final ItemStack stack, final World world, final List<String> list, final boolean isShift) {
	}
}

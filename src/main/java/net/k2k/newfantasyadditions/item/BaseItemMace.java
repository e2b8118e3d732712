/*
 * A sword-based mace whose main-hand damage and attack speed come from constructor values rather
 * than from the material. Hitting an undead target deals a second damage hit proportional to the
 * mace's damage. Subclasses add behaviour through two empty hooks: onMaceHit runs after every hit,
 * and addExtraNotes runs after the shared tooltip line. Sweeping-named weapon enchantments are
 * refused at the enchanting table.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaseItemMace extends ItemSword
{
    /**
     * The damage given to the constructor; it is the main-hand modifier amount and the base for
     * undead bonus damage.
     */
    protected final float field_150934_a;
    protected final float attackSpeed;
    protected final float undeadModifier;

    public BaseItemMace(Item.ToolMaterial material, String name, float damage, float speed, float undeadMod)
    {
        super(material);
        field_150934_a = damage;
        attackSpeed = speed;
        undeadModifier = undeadMod;
        this.func_77655_b(name);
        this.setRegistryName(name);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
    {
        // A new multimap instead of the parent's, so only these two modifiers apply, and every
        // other slot gets none.
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        if (slot == EntityEquipmentSlot.MAINHAND)
        {
            // Operation 0 adds the amount directly to the attribute.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(field_111210_e, "Weapon modifier", field_150934_a, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                    new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, 0));
        }
        return multimap;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Every hit costs one point of durability, whether or not the target is undead.
        stack.func_77972_a(1, attacker);
        // Undead targets take additional damage scaled by the mace's undead modifier
        if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD)
        {
            // For example, a damage of 8 with an undead modifier of 0.5 adds 4 damage.
            float extraDamage = field_150934_a * undeadModifier;
            // Players yield a player damage source and other attackers a mob source, so the extra
            // hit is credited to the attacker.
            DamageSource ds = attacker instanceof EntityPlayer ? DamageSource.func_76365_a((EntityPlayer) attacker) : DamageSource.func_76358_a(attacker);
            target.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
            target.func_70097_a(ds, extraDamage);
        }
        // The hook runs after any undead bonus has been applied.
        this.onMaceHit(stack, target, attacker);
        return true;
    }

    protected void onMaceHit(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Only weapon-type enchantments whose name contains "sweeping" are blocked; all others
        // follow the parent's rule.
        if (enchantment.field_77351_y == EnumEnchantmentType.WEAPON && enchantment.func_77320_a().contains("sweeping"))
            return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
    {
        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));
        // The shift-key state is passed along so hooks can add more detail while shift is held.
        boolean isShift = GuiScreen.func_146272_n();
        this.addExtraNotes(stack, world, list, isShift);
    }

    protected void addExtraNotes(ItemStack stack, World world, List<String> list, boolean isShift) { }
}

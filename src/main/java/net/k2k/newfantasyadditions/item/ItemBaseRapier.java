package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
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

/**
 * Not abstract, unlike the sibling sword bases, so it can be instantiated directly.
 */
public class ItemBaseRapier extends ItemSword
{
    protected final float field_150934_a;
    protected final float attackSpeed;

    public ItemBaseRapier(Item.ToolMaterial toolMaterial, String name, float baseDamage, float attackSpeed)
    {
        super(toolMaterial);

        this.field_150934_a = baseDamage;
        this.attackSpeed = attackSpeed;

        this.func_77655_b(name);
        this.setRegistryName(name);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Other modifiers from super's map stay; only the damage and speed keys are swapped out
        // below.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) // Needed modifications.
        {
            multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a()); // Cleanup.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.field_150934_a, 0)); // Damage modifications.
            multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a()); // Cleanup.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", this.attackSpeed, 0)); // Attack speed modifications.
        }

        return multimap;
    }

    // Do not change anything at all in this method. Any modifications you'd want to make, make them in the "onRapierHit" below. All necessary content below as well.
    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        // Super runs before the bonus, the opposite order to the katana, saber and scythe bases.
        super.func_77644_a(itemStack, entLiving1, entLiving2); // Item wear, no use for the boolean so not saved.

        float totalBonusDamage = 0;

        // Unarmoured damage.
        ItemStack headPiece = entLiving1.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chestPiece = entLiving1.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legsPiece = entLiving1.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack feetPiece = entLiving1.func_184582_a(EntityEquipmentSlot.FEET);

        // All four armour slots must pass func_190926_b; one occupied slot cancels this bonus
        // entirely.
        if (headPiece.func_190926_b() && chestPiece.func_190926_b() && legsPiece.func_190926_b() && feetPiece.func_190926_b())
        {
            // Example: baseDamage 4 gives 8 extra, on top of the same 4 used as the damage
            // modifier.
            totalBonusDamage += this.field_150934_a * 2.0f;
        }

        // Added even without the unarmoured bonus. A negative return can reduce or cancel the
        // total.
        totalBonusDamage += this.onRapierHit(itemStack, entLiving1, entLiving2); // Additional method for effects after this method.

        if (totalBonusDamage > 0) // Post damage.
        {
            DamageSource damageSource = entLiving2 instanceof EntityPlayer ? DamageSource.func_76365_a((EntityPlayer)entLiving2) : DamageSource.func_76358_a(entLiving2);
            entLiving1.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
            entLiving1.func_70097_a(damageSource, totalBonusDamage);
        }

        // Always true, whatever super returned.
        return true;
    }

    // Put extra damage <=> from onHit-code (for the weapon) here if needed for the weapon at hand.
    protected float onRapierHit(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        return 0.0f;
    }

    // Anti-Sweeping edge.
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack itemStack, Enchantment enchantment)
    {
        // Matches by substring on func_77320_a and only for enchantments of type WEAPON.
        // Everything else falls through to super.
        if (enchantment.field_77351_y == EnumEnchantmentType.WEAPON && enchantment.func_77320_a().contains("sweeping"))
        {
            return false;
        }

        return super.canApplyAtEnchantingTable(itemStack, enchantment);
    }

    // Do not change anything in this method. Extra tooltips need to be entered to the quote (outside this method) like
    // the following: "list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.<example>")"; as the isShift ifs are needed.
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> list, ITooltipFlag iTooltipFlag)
    {
        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

        // Read once, so the fixed lines and addExtraNotes agree on full versus short.
        boolean isShift = GuiScreen.func_146272_n();

        // The content.
        if (isShift) // Full description.
        {
            // Both properties are listed in the same order in either mode.
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.damage_absorption_full"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.unarmoured_damage_full"));
        }
        else // Short description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.damage_absorption_short"));
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.unarmoured_damage_short"));
        }

        // Extra notes.
        this.addExtraNotes(itemStack, world, list, isShift);
    }

    // Fill in <=> extra tooltips for the weapon at hand.
    protected void addExtraNotes(ItemStack itemStack, World world, List<String> list, boolean isShift)
    {

    }
}

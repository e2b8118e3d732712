package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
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

public abstract class ItemBaseScythe extends ItemSword
{
    /**
     * Used as the MAINHAND damage modifier amount, and at half value as the hit bonus when the
     * HEAD stack passes func_190926_b.
     */
    protected final float field_150934_a;
    protected final float attackSpeed;

    public ItemBaseScythe(Item.ToolMaterial toolMaterial, String name, float baseDamage, float attackSpeed)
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
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Each removeAll comes before its put, so the material's value is replaced and not
            // stacked with a second modifier.
            multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a()); // Cleanup.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.field_150934_a, 0)); // Damage modifications.
            multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a()); // Cleanup.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", this.attackSpeed, 0)); // Attack speed modifications.
        }

        return multimap;
    }

    // Do not change anything at all in this method. Any modifications you'd want to make, make them in the "onScytheHit" below. All necessary content below as well.
    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        float totalBonusDamage = 0;

        ItemStack headPiece = entLiving1.func_184582_a(EntityEquipmentSlot.HEAD);

        if (headPiece.func_190926_b())
        {
            // Example: baseDamage 6 gives 3 extra, and an odd value such as 5 gives 2.5.
            totalBonusDamage += this.field_150934_a * 0.5f; // Only applied if the head isn't equipped with something.
        }

        // Added even when the head check fails. A negative return can reduce or cancel the head
        // bonus.
        totalBonusDamage += this.onScytheHit(itemStack, entLiving1, entLiving2); // Additional method of effects.

        // A zero or negative total skips the extra damage call entirely.
        if (totalBonusDamage > 0) // Post damage.
        {
            // entLiving2 picks the damage source: the player form for an EntityPlayer, the general
            // form for anything else.
            DamageSource damageSource = entLiving2 instanceof EntityPlayer ? DamageSource.func_76365_a((EntityPlayer)entLiving2) : DamageSource.func_76358_a(entLiving2);
            entLiving1.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
            entLiving1.func_70097_a(damageSource, totalBonusDamage);
        }

        // Extra damage is applied before super, and super's result is what is returned.
        return super.func_77644_a(itemStack, entLiving1, entLiving2);
    }

    // Put extra damage <=> from onHit-code (for the weapon) here if needed for the weapon at hand.
    protected float onScytheHit(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        return 0.0f;
    }

    // Do not change anything in this method. Extra tooltips need to be entered to the quote (outside this method) like
    // the following: "list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.<example>")"; as the isShift ifs are needed.
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, World world, List<String> list, ITooltipFlag iTooltipFlag)
    {
        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

        // Checked once. Each branch passes a literal matching the branch taken, so extra notes
        // follow the same mode.
        if (GuiScreen.func_146272_n()) // Full description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.head_damage_full"));
            this.addExtraNotes(itemStack, world, list, true);
        }
        else // Short description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.head_damage_short"));
            this.addExtraNotes(itemStack, world, list, false);
        }
    }

    // Fill in <=> extra tooltips for the weapon at hand.
    protected void addExtraNotes(ItemStack itemStack, World world, List<String> list, boolean isShift)
    {

    }
}

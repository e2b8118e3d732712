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

public abstract class ItemBaseKatana extends ItemSword
{
    /**
     * Used twice: as the MAINHAND damage modifier amount and as the flat hit bonus when the CHEST
     * stack passes func_190926_b.
     */
    protected final float field_150934_a;
    protected final float attackSpeed;

    public ItemBaseKatana(Item.ToolMaterial toolMaterial, String name, float baseDamage, float attackSpeed)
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

    // Do not change anything at all in this method. Any modifications you'd want to make, make them in the "onKatanaHit" below. All necessary content below as well.
    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        // Example: with baseDamage 6, a passing CHEST check and a hook returning 2, the total is 8
        // extra. A hook returning -6 brings it to 0, and nothing extra is dealt.
        float totalBonusDamage = 0;

        ItemStack chestPiece = entLiving1.func_184582_a(EntityEquipmentSlot.CHEST);

        if (chestPiece.func_190926_b()) // Unarmoured chest damage.
        {
            totalBonusDamage += this.field_150934_a;
        }

        // The hook's return is added even when the chest check fails, so the hook alone can cause
        // bonus damage.
        totalBonusDamage += this.onKatanaHit(itemStack, entLiving1, entLiving2); // Additional method of effects.

        // A zero or negative total skips the extra damage call entirely.
        if (totalBonusDamage > 0) // Post damage.
        {
            // entLiving2 picks the damage source: the player form for an EntityPlayer, the general
            // form for anything else.
            entLiving1.field_70172_ad = 0; // the swing's own hurt time would absorb the extra
            if (entLiving2 instanceof EntityPlayer)
            {
                entLiving1.func_70097_a(DamageSource.func_76365_a((EntityPlayer)entLiving2), totalBonusDamage);
            }
            else
            {
                entLiving1.func_70097_a(DamageSource.func_76358_a(entLiving2), totalBonusDamage);
            }
        }

        // Extra damage is applied before super, and super's result is what is returned.
        return super.func_77644_a(itemStack, entLiving1, entLiving2); // Item wear.
    }

    // Put extra damage <=> from onHit-code (for the weapon) here if needed for the weapon at hand.
    protected float onKatanaHit(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        // No extra damage by default.
        return 0.0f;
    }

    // Do not change anything in this method. Extra tooltips need to be entered to the quote (outside this method) like
    // the following: "list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.<example>")"; as the isShift ifs are needed.
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, World world, List<String> list, ITooltipFlag iTooltipFlag)
    {
        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

        if (GuiScreen.func_146272_n()) // Full description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.chest_damage_full"));
            this.addExtraNotes(itemStack, world, list, true);
        }
        else // Short description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.chest_damage_short"));
            this.addExtraNotes(itemStack, world, list, false);
        }
    }

    // Fill in <=> extra tooltips for the weapon at hand.
    protected void addExtraNotes(ItemStack itemStack, World world, List<String> list, boolean isShift)
    {

    }
}

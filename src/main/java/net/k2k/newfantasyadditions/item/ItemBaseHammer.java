/*
 * Builds a hammer from a pickaxe: it swaps the inherited main-hand damage and attack-speed
 * modifiers for the values given to the constructor, adds an effect on hit to an entity with
 * nothing in its head slot, and builds a two-level tooltip. Subclasses add behaviour only through
 * the empty hooks onHammerHit and addExtraNotes, which the fixed methods call at set points.
 */
package net.k2k.newfantasyadditions.item;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBaseHammer extends ItemPickaxe
{
    /**
     * Holds baseDamage and field_185065_c holds attackSpeed; both are added with operation 0, so
     * they are flat amounts added to the attribute.
     */
    protected final float field_77865_bY;
    protected final float field_185065_c;

    public ItemBaseHammer(Item.ToolMaterial toolMaterial, String name, float baseDamage, float attackSpeed)
    {
        super(toolMaterial);

        this.field_77865_bY = baseDamage;
        this.field_185065_c = attackSpeed;

        // The unlocalized name and the registry name come from the same string.
        this.func_77655_b(name);
        this.setRegistryName(name);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starting from the pickaxe's map keeps any other entries it holds; only the two
        // attributes below are replaced.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Without these removals the inherited modifiers would stay under the same keys next
            // to the new ones.
            multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a()); // Cleanup.
            multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());

            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", this.field_77865_bY, 0)); // Damage.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", this.field_185065_c, 0)); // Attack speed.
        }

        return multimap;
    }

    /**
     * Modification for the hammers; add nausea effect if hit on unprotected head. onHammerHit works as a
     * standardized call. That method can be overridden to get extra effects done on hit.
     */
    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        // The helmet is read from entLiving1, and the effect goes to that same entity.
        ItemStack helm = entLiving1.func_184582_a(EntityEquipmentSlot.HEAD);

        if (helm.func_190926_b()) // Add nausea effect if no helm.
        {
            // A duration of 100 ticks is five seconds at 20 ticks per second, and amplifier 1 is
            // level II; the effect is not ambient and shows particles.
            entLiving1.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 1, false, true));
        }

        // The hook runs before the inherited call, so it sees the stack before that call wears it.
        this.onHammerHit(itemStack, entLiving1, entLiving2);

        return super.func_77644_a(itemStack, entLiving1, entLiving2);
    }

    protected void onHammerHit(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> list, ITooltipFlag iTooltipFlag)
    {
        // The header line always comes first, then one description line chosen by whether shift is
        // held.
        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

        // Activation of whether to give short or long description.
        boolean isShift = GuiScreen.func_146272_n();

        // The content.
        if (isShift) // Full description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.nauseus_blow_full"));
        }
        else  // Short description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.nauseus_blow_short"));
        }

        // Extra notes.
        this.addExtraNotes(itemStack, world, list, isShift);
    }

    /**
     * Gets the same shift flag, so a subclass can add short or long notes to match.
     */
    protected void addExtraNotes(ItemStack itemStack, World world, List<String> list, boolean isShift)
    {

    }
}

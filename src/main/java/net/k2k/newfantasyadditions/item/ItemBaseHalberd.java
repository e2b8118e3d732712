package net.k2k.newfantasyadditions.item;

import com.google.common.collect.HashMultimap;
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
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// DO NOT CHANGE ANYTHING IN THIS FILE WITHOUT KNOWING WHAT YOU'RE DOING. EVERYTHING FORWARD YOU'LL WANT FOR THE MAIN CLASS OF EACH WEAPON.
public abstract class ItemBaseHalberd extends ItemSword
{
    /**
     * baseDamage is stored unchanged here and used only as the MAINHAND damage modifier amount;
     * the hit code does not read it.
     */
    protected final float field_150934_a;
    protected final float attackSpeed;

    public ItemBaseHalberd(Item.ToolMaterial material, String name, float baseDamage, float attackSpeed)
    {
        super(material);

        this.field_150934_a = baseDamage;
        this.attackSpeed = attackSpeed;

        this.func_77655_b(name);
        this.setRegistryName(name);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starts from an empty map instead of super's, so nothing the parent would add is kept,
        // and every slot except MAINHAND gets an empty map.
        Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) // Needed modifications.
        {
            // Both modifiers use operation 0 with the constructor values as they are. For example,
            // baseDamage 5 gives an amount of exactly 5, whatever the material.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.field_150934_a, 0));

            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", this.attackSpeed, 0));
        }

        return multimap;
    }

    // Do not change anything at all in this method. Any modifications you'd want to make, make them in the "onHalberdHit" below. All necessary content below as well.
    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {
        // Super runs first and its result is held, so the shield step and the hook below cannot
        // change what is returned.
        boolean returnBoolean = super.func_77644_a(itemStack, entLiving1, entLiving2);

        // Only entLiving1 is checked for a shield; entLiving2 being a player plays no part here.
        if (entLiving1 instanceof EntityPlayer) // Puts a raised shield on cooldown.
        {
            EntityPlayer player = (EntityPlayer) entLiving1;
            ItemStack offhandItem = player.func_184607_cu();

            // Both must hold: the offhand stack fails func_190926_b and its item reports isShield
            // for this player.
            if (!offhandItem.func_190926_b() && offhandItem.func_77973_b().isShield(offhandItem, player))
            {
                player.func_184811_cZ().func_185145_a(offhandItem.func_77973_b(), 100);

                player.func_184602_cy();
            }
        }

        // The hook runs on every call, whether or not the shield branch fired.
        this.onHalberdHit(itemStack, entLiving1, entLiving2);

        return returnBoolean;
    }

    // Put onHit-code (for the weapon) here if needed for the weapon at hand. Does not copy the shield-breaking mechanic.
    protected void onHalberdHit(ItemStack itemStack, EntityLivingBase entLiving1, EntityLivingBase entLiving2)
    {

    }

    // Do not change anything in this method. Extra tooltips need to be entered to the quote (outside this method) like
    // the following: "list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.<example>"));" as the isShift ifs are needed.
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, World world, List<String> list, ITooltipFlag iTooltipFlag)
    {
        list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.weapon_properties"));

        // Read once, so the main line and addExtraNotes always agree on full versus short.
        boolean isShift = GuiScreen.func_146272_n();
        // The content.
        if (isShift) // Full description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.shield_breach_full"));
        }
        else  // Short description.
        {
            list.add(I18n.func_74838_a("tooltip.new_fantasy_additions.shield_breach_short"));
        }

        // Extra notes.
        addExtraNotes(itemStack, world, list, isShift);
    }

    /**
     * Called last, after the fixed lines, with the same isShift value. It adds nothing by default.
     */
    protected void addExtraNotes(ItemStack itemStack, World world, List<String> list, boolean isShift)
    {

    }
}

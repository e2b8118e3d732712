package net.k2k.newfantasyadditions.util;

import java.util.UUID;

import net.k2k.newfantasyadditions.item.armor.ItemDemonic;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 *
 * Increase player max health while the full demonic set is worn
 *
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DemonicHealthBonus {

    /**
     * The fixed id is how the modifier is found again and removed. Changing it would leave
     * modifiers added under the old id unreachable by this code.
     */
    private static final UUID HEALTH_BONUS_UUID = UUID.fromString("27fe4dd1-da70-42f2-9bf7-10137329a714");

    /**
     * Fires on any equipment slot change, not only armor. The id lookups mean repeated calls add
     * or remove the bonus at most once.
     */
    @SubscribeEvent
    public static void onArmorChange(LivingEquipmentChangeEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        IAttributeInstance healthAttr = player.func_110148_a(SharedMonsterAttributes.field_111267_a);

        if (healthAttr == null) return;

        // check if player is wearing full set
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);

        // Pieces are compared by item identity, so an empty or foreign slot fails the match.
        boolean hasFullSet = helmet.func_77973_b() == ItemDemonic.helmet &&
                             chest.func_77973_b() == ItemDemonic.body &&
                             legs.func_77973_b() == ItemDemonic.legs &&
                             boots.func_77973_b() == ItemDemonic.boots;

        // Operation 0 adds a flat 12, so a maximum of 20 becomes 32.
        if (hasFullSet) {
            // add bonus if not already applied
            if (healthAttr.func_111127_a(HEALTH_BONUS_UUID) == null) {
                // Adds 12 extra health
                healthAttr.func_111121_a(new AttributeModifier(HEALTH_BONUS_UUID, "demonic_health_bonus", 12.0, 0));

                // heal the player by 6 hearts when set equipped
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // The 12 points (6 hearts) are only granted if health is already below the
                    // maximum.
                    player.func_70606_j(player.func_110143_aJ() + 12.0F);
                }
            }
        } else {
            // remove bonus if player strips any piece of demonic armor
            if (healthAttr.func_111127_a(HEALTH_BONUS_UUID) != null) {
                healthAttr.func_188479_b(HEALTH_BONUS_UUID);

                // if they had more hp than their base max, shrink it
                if (player.func_110143_aJ() > player.func_110138_aP()) {
                    // After removal, health above the lowered maximum is cut to it: 30 of 32
                    // becomes 20.
                    player.func_70606_j(player.func_110138_aP());
                }
            }
        }
    }
}

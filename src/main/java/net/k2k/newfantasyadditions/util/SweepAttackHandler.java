/*
 * Adds an area hit to player melee attacks made with a scythe or one of the listed greatswords. On
 * each attack event the handler first checks the player's state. It then asks getSweepMultiplier
 * for a factor for the held item, scales the player's attack-damage attribute by that factor, and
 * deals the result to every other living entity close to the player. Last, it plays a sound
 * through the world and calls one more player method. A factor of zero ends the handler before any
 * damage is done, so other items keep the normal single-target attack, and no state is kept
 * between events.
 */
package net.k2k.newfantasyadditions.util;

import java.util.List;

import net.k2k.newfantasyadditions.item.ItemAdamantiteGreatsword;
import net.k2k.newfantasyadditions.item.ItemAngelGreatsword;
import net.k2k.newfantasyadditions.item.ItemBaseScythe;
import net.k2k.newfantasyadditions.item.ItemBlackIronGreatsword;
import net.k2k.newfantasyadditions.item.ItemBrassGreatsword;
import net.k2k.newfantasyadditions.item.ItemCincinnasiteGreatsword;
import net.k2k.newfantasyadditions.item.ItemCordiumGreatsword;
import net.k2k.newfantasyadditions.item.ItemDarkGreatsword;
import net.k2k.newfantasyadditions.item.ItemDemonicGreatsword;
import net.k2k.newfantasyadditions.item.ItemDemonicSwordGram;
import net.k2k.newfantasyadditions.item.ItemEmeraldGreatsword;
import net.k2k.newfantasyadditions.item.ItemEnderDragonBoneGreatsword;
import net.k2k.newfantasyadditions.item.ItemEnderDragonsteelGreatsword;
import net.k2k.newfantasyadditions.item.ItemEthaerithGreatsword;
import net.k2k.newfantasyadditions.item.ItemFallenKnightGreatsword;
import net.k2k.newfantasyadditions.item.ItemFrostbornGreatsword;
import net.k2k.newfantasyadditions.item.ItemGravititeGreatsword;
import net.k2k.newfantasyadditions.item.ItemHolySwordExcalibur;
import net.k2k.newfantasyadditions.item.ItemMithrilGreatsword;
import net.k2k.newfantasyadditions.item.ItemObsidianGreatsword;
import net.k2k.newfantasyadditions.item.ItemPhoenixGreatsword;
import net.k2k.newfantasyadditions.item.ItemRubyGreatsword;
import net.k2k.newfantasyadditions.item.ItemSapphireGreatsword;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class SweepAttackHandler {

    /**
     * Runs for every attack event a player starts, so the sweep repeats once per swing whatever
     * was hit.
     */
    @SubscribeEvent
    public static void onSweepAttack(AttackEntityEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = player.field_70170_p;
        ItemStack stack = player.func_184614_ca();

        // All seven checks on the player's state must hold. Any false one ends the handler before
        // the held item is even looked at, so a sweep never depends on the weapon alone.
        boolean canSweep = player.field_70122_E &&
                player.func_184825_o(0.5F) > 0.9F &&
                !player.func_70051_ag() &&
                player.field_70143_R < 1.0F &&
                !player.func_184218_aH() &&
                !player.func_70090_H() &&
                player.field_70181_x <= 0.0D;

        if (!canSweep) return;

        // The multiplier doubles as the eligibility test: scythes give 1.0, the listed greatswords
        // 0.75 and anything else 0.
        float multiplier = getSweepMultiplier(stack.func_77973_b());
        if (multiplier <= 0.0F) return; // Not a valid weapon for sweep

        // Damage comes from the attribute value, not from the hit in progress, so changes other
        // listeners make to the main hit don't reach it. Example: an attribute value of 8.0 gives
        // 8.0 sweep damage with a scythe and 6.0 with a greatsword.
        float baseDamage = (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float sweepDamage = baseDamage * multiplier;

        // The box below grows by this radius on each horizontal side but only 0.25 up and down, so
        // the sweep reaches sideways far more than vertically.
        double radius = 1.5D;
        // The filter drops the player, the event's target (it already takes the normal hit, so it
        // isn't struck twice) and any entity for which func_184191_r returns true.
        List<EntityLivingBase> nearby = world.func_175647_a(EntityLivingBase.class,
                player.func_174813_aQ().func_72314_b(radius, 0.25D, radius),
                e -> e != player && e != event.getTarget() && !player.func_184191_r(e));

        // Every entity in range takes the same full sweepDamage, with no falloff by distance, and
        // the damage source names the player as its cause.
        for (EntityLivingBase entity : nearby) {
            entity.func_70097_a(DamageSource.func_76365_a(player), sweepDamage);
        }

        // The sound plays even when nearby is empty, so it marks every qualifying swing, not only
        // the ones that hit something.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187730_dW, SoundCategory.PLAYERS, 1.0F, 1.0F);
        player.func_184810_cG();
    }

    /**
     * Returns 1.0 for any ItemBaseScythe, subclasses included, and 0.75 for the listed
     * greatswords. Those are compared by identity against each class's static block field, so only
     * those exact item instances match.
     */
    private static float getSweepMultiplier(Item item) {
        if (item instanceof ItemBaseScythe) return 1.0F;
        if (item == ItemAdamantiteGreatsword.block ||
                item == ItemAngelGreatsword.block ||
                item == ItemBrassGreatsword.block ||
                item == ItemDarkGreatsword.block ||
                item == ItemGravititeGreatsword.block ||
                item == ItemSapphireGreatsword.block ||
                item == ItemBlackIronGreatsword.block ||
                item == ItemCincinnasiteGreatsword.block ||
                item == ItemCordiumGreatsword.block ||
                item == ItemDemonicGreatsword.block ||
                item == ItemDemonicSwordGram.block ||
                item == ItemEmeraldGreatsword.block ||
                item == ItemEnderDragonBoneGreatsword.block ||
                item == ItemEnderDragonsteelGreatsword.block ||
                item == ItemEthaerithGreatsword.block ||
                item == ItemFallenKnightGreatsword.block ||
                item == ItemFrostbornGreatsword.block ||
                item == ItemHolySwordExcalibur.block ||
                item == ItemMithrilGreatsword.block ||
                item == ItemObsidianGreatsword.block ||
                item == ItemPhoenixGreatsword.block ||
                item == ItemRubyGreatsword.block) {
            return 0.75F;
        }
        // A zero here is what makes onSweepAttack return before computing any damage.
        return 0.0F; // Not eligible for custom sweep
    }
}

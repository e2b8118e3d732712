/*
 * Two event handlers give players special damage handling for adamantite armor. On the attack
 * event, sources that are not among the four listed fields and do not pass func_76347_k are
 * cancelled outright when the wearer's stacks are all AdamantiteArmor and the amount is at most
 * the func_70658_aO value. On the hurt event, sources passing func_82725_o are scaled down by
 * 22.5% for each matching piece found by getAdamantitePartCount. The two helpers match
 * differently: one tests the item's class, the other compares against the four item instances.
 */
package net.k2k.newfantasyadditions.util;

import net.k2k.newfantasyadditions.item.armor.ItemAdamantite;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class AdamantiteArmorHandler {

    // 处理正常物理伤害（不消耗耐久）
    @SubscribeEvent
    public static void onAdamantiteAttack(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {return;}

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // 跳过摔落、溺水、饥饿、虚空和火焰伤害（这些不走这里）
        DamageSource source = event.getSource();
        if (source == DamageSource.field_76379_h || // fall
                source == DamageSource.field_76369_e || // drown
                source == DamageSource.field_76366_f || // starve
                source == DamageSource.field_76380_i || // outOfWorld
                source.func_76347_k()) { // fire
            return;
        }

        // 处理普通物理伤害
        if (isWearingFullSet(player)) {
            // 计算总护甲值
            float totalArmor = player.func_70658_aO(); // 获取护甲值

            // 如果伤害小于等于护甲值，则完全抵消伤害
            if (event.getAmount() <= totalArmor) {
                // Worked: an amount of 8 against a value of 12 cancels the whole hit, while 13
                // passes through untouched; there is no partial reduction on this path.
                event.setCanceled(true); // 完全抵消伤害
            }
        }
    }

    // 处理魔法伤害减免
    @SubscribeEvent
    public static void onMagicDamage(LivingHurtEvent event) {
        if (!event.getSource().func_82725_o()) {return;}

        if (!(event.getEntityLiving() instanceof EntityPlayer)) { return;}

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // 计算玩家穿戴的部分盔甲
        int count = getAdamantitePartCount(player);

        if (count > 0) {
            // 每件装备减少 22.5% 伤害，可叠加
            // 最多 90% 的伤害减免（穿戴全套4件）
            float reduction = 0.225f * count; // 每件盔甲 22.5% 减免
            // Worked: three pieces give a reduction of 0.675, so 10 damage becomes 3.25; four
            // pieces give 0.9, leaving about 1.0.
            event.setAmount(event.getAmount() * (1.0f - reduction)); // 减免伤害
        }
    }

    // 判断是否穿戴完整的套装
    private static boolean isWearingFullSet(EntityPlayer player) {
        for (ItemStack armor : player.func_184193_aE()) {
            // The first stack that fails either test returns false at once, so a single
            // non-matching or func_190926_b stack breaks the set.
            if (armor.func_190926_b() ||
                    !(armor.func_77973_b() instanceof ItemAdamantite.AdamantiteArmor)) {
                return false;
            }
        }
        return true;
    }

    // 计算穿戴的部件数量
    private static int getAdamantitePartCount(EntityPlayer player) {
        int count = 0;
        for (ItemStack armor : player.func_184193_aE()) {
            // Matching is by identity with these four instances, so an AdamantiteArmor item that
            // is none of them counts for isWearingFullSet but not here.
            if (!armor.func_190926_b() &&
                    (armor.func_77973_b() == ItemAdamantite.helmet ||
                            armor.func_77973_b() == ItemAdamantite.body ||
                            armor.func_77973_b() == ItemAdamantite.legs ||
                            armor.func_77973_b() == ItemAdamantite.boots)) {
                count++;
            }
        }
        return count;
    }
}

/*
 * While a player wears the full ItemDarkPaladin set, each living update keeps a single attack
 * damage modifier with a fixed UUID in step with the fraction of health lost. The update returns
 * early when the world's field_72995_K flag is set. The old modifier is always removed first and
 * then re-added with operation 1 and the clamped lost fraction as its amount, so modifiers never
 * stack. It stays removed when the set is incomplete, when maximum health is not positive, or when
 * no health is lost.
 */
package net.k2k.newfantasyadditions.util;

import java.util.UUID;

import net.k2k.newfantasyadditions.item.armor.ItemDarkPaladin;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * 当玩家装备【暗圣骑全套盔甲】时：
 *  - 每损失 1% 最大生命值，增加 1% 攻击伤害
 *  - 每 0.05s（1 tick）刷新一次数值
 *
 * 实现：通过 ATTACK_DAMAGE（攻击力）修改器。
 */
@Mod.EventBusSubscriber(modid = "new_fantasy_additions")
public class DarkPaladinLostHealthToDamageBoost {

    // 固定 UUID：保证每次更新都能覆盖同一条修改器
    private static final UUID ATTACK_BONUS_UUID = UUID.fromString("a9d1d7d4-7bfa-4d84-9a6c-8b6a2b7b7e11");

    // 损失生命比例（0~1）乘以该系数即为伤害加成倍率
    private static final double DAMAGE_MULTIPLIER = 1.00D;

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) return;

        IAttributeInstance attack = player.func_110148_a(SharedMonsterAttributes.field_111264_e);
        if (attack == null) return;

        // 没穿全套：移除旧的动态加成，避免常驻保留
        if (!hasFullDarkPaladinSet(player)) {
            removeModifier(attack);
            return;
        }

        double maxHp = player.func_110138_aP();
        double currentHp = player.func_110143_aJ();
        // A non-positive maximum would make the division below meaningless, so the bonus is
        // dropped.
        if (maxHp <= 0) {
            removeModifier(attack);
            return;
        }

        // 损失百分比（0~1）
        double lostPercent = (maxHp - currentHp) / maxHp;
        // 防止极端值/浮点误差（例如 1e-16）
        lostPercent = Math.max(0.0D, Math.min(1.0D, lostPercent));

        // 每 1% 损失 HP -> +1% 伤害 => DAMAGE_MULTIPLIER=1.0 表示 +100%*lostPercent
        double bonusMultiplier = lostPercent * DAMAGE_MULTIPLIER;

        // 先移除旧的再添加，保证动态刷新
        removeModifier(attack);

        // Worked: a lost fraction of 0.75 gives an amount of 0.75, which under operation 1 adds
        // 75% of the base attack damage; at full health the amount is 0 and no modifier is added.
        if (bonusMultiplier > 0.0D) {
            // Operation=1：乘算修改器（攻击力按 1 + bonusMultiplier 倍乘算）
            AttributeModifier modifier = new AttributeModifier(
                    ATTACK_BONUS_UUID,
                    "Lost HP to dmg bonus",
                    bonusMultiplier,
                    1
            );
            attack.func_111121_a(modifier);
        }
    }

    private static void removeModifier(IAttributeInstance attack) {
        // The lookup is by UUID alone, so any modifier carrying this UUID on the attribute is
        // removed.
        AttributeModifier existing = attack.func_111127_a(ATTACK_BONUS_UUID);
        if (existing != null) {
            attack.func_111124_b(existing);
        }
    }

    private static boolean hasFullDarkPaladinSet(EntityPlayer player) {
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);

        return head.func_77973_b() == ItemDarkPaladin.helmet &&
                chest.func_77973_b() == ItemDarkPaladin.body &&
                legs.func_77973_b() == ItemDarkPaladin.legs &&
                feet.func_77973_b() == ItemDarkPaladin.boots;
    }
}
